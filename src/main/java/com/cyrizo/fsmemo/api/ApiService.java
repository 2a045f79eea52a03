/*
 * Declares the app's server operations as RxJava Singles that take plain app values, such as an
 * Optional push token, an access token or enum types. The implementation turns those values into
 * form-encoded requests, and callers subscribe to the returned Single to get the response.
 */
package com.cyrizo.fsmemo.api;

import android.support.annotation.Nullable;

import java8.util.Optional;

import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.functions.PurchaseAllResponse;
import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.cyrizo.fsmemo.ext.userdata.TaskType;

import java.util.Map;

import rx.Single;

public interface ApiService {

    Single<VersionInfo> login(Optional<String> push);

    Single<UserDataResponse> socialLogin(Optional<String> push, SocialAccess socialAccess);

    Single<UserDataResponse> logout(String token);

    Single<GoldActionResponse> buyGold(String token, CoinProduct coinProduct, Map.Entry<String, String> buyData);

    Single<GoldActionResponse> fetchPurchaseHistory(String token, InventoryType type, String inventoryId);

    /**
     * The json argument may be null, and the implementation ignores it completely for DAILY_BONUS
     * tasks.
     */
    Single<DailyTasksResponse> submitAction(String token, TaskType type, @Nullable Object json);

    Single<PurchaseAllResponse> unlockAllGold(String token, String isProcess);

}
