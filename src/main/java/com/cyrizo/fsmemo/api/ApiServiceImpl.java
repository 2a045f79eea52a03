/*
 * Maps ApiService calls onto the Retrofit interface. It adds the stored device id and platform
 * string to the login, social login and logout requests, and it unpacks app types into the form
 * fields the server reads. Every method hands back the Retrofit Single as is, adding no retry,
 * mapping or error handling of its own.
 */
package com.cyrizo.fsmemo.api;

import android.support.annotation.Nullable;

import java8.util.function.Supplier;
import java8.util.Optional;

import com.cyrizo.fsmemo.billing.CoinProduct;
import com.cyrizo.fsmemo.core.DeviceId;
import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.functions.PurchaseAllResponse;
import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;
import com.cyrizo.fsmemo.ext.userdata.InventoryType;
import com.cyrizo.fsmemo.ext.userdata.SocialAccess;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import java.util.Map;

import lombok.NonNull;

import rx.Single;

class ApiServiceImpl implements ApiService {
    final RetrofitApi api;
    final ApiMarker ticket;
    final DeviceId tokenStore;
    final JsonConverter converter;
    final ErrorLogger scheduler;

    ApiServiceImpl(ApiMarker ticket, ErrorLogger scheduler, DeviceId tokenStore, RetrofitApi api,
                   JsonConverter converter) {
        this.ticket = ticket;
        this.scheduler = scheduler;
        this.tokenStore = tokenStore;
        this.api = api;
        this.converter = converter;
    }

    @Override
    public final Single<VersionInfo> login(Optional<String> push) {
        Supplier deviceIdSupplier = tokenStore::getDeviceId;
        // An empty push Optional becomes null for the mtoken field, and the device id is read from
        // the store on every call rather than kept here.
        return api.login(push.orElse(null), tokenStore.getDeviceId(), DeviceId.getPlatform());
    }

    @Override
    public final
    Single<UserDataResponse> socialLogin(Optional<String> push, SocialAccess socialAccess) {

        // The account type is sent as its alias string, together with the social account id and
        // that account's own access token.
        return api.socialLogin(push.orElse(null), tokenStore.getDeviceId(), DeviceId.getPlatform(),
                socialAccess.type.alias, socialAccess.getId(), socialAccess.getAccessToken());
    }

    @Override
    public final
    Single<UserDataResponse> logout(@NonNull String accessToken) {

        return api.logout(accessToken, tokenStore.getDeviceId(), DeviceId.getPlatform());
    }

    @Override
    public final
    Single<GoldActionResponse> buyGold(@NonNull String accessToken, CoinProduct coinProduct,
                                       Map.Entry<String, String> buyData) {

        // The entry's key fills the receipt field (buyoj) and its value fills the signature field,
        // so callers must build the entry in that order; coinProduct.alias fills the integer buyid
        // field.
        return api.buyGold(accessToken, coinProduct.alias, buyData.getKey(), buyData.getValue());
    }

    @Override
    public final
    Single<GoldActionResponse> fetchPurchaseHistory(@NonNull String accessToken, InventoryType type,
                                                     @NonNull String id) {

        return api.fetchPurchaseHistory(accessToken, type.alias, id);
    }

    @Override
    public final
    Single<DailyTasksResponse> submitAction(@NonNull String accessToken, TaskType type, @Nullable Object json) {

        // A DAILY_BONUS task goes to paid_daily with only the token, so type and json are
        // discarded. Any other type posts its alias to transaction_record_free. A null json is
        // sent as null; otherwise the converter serializes the object, and a null serialization
        // result fails the precondition check instead of being posted.
        return (type == TaskType.DAILY_BONUS)
                ? api.paidDaily(accessToken)
                : api.recordFreeTransaction(
                accessToken, type.alias, (json == null)
                ? null
                : Preconditions.checkNotNull(converter.toJson(json)));
    }

    @Override
    public final Single<PurchaseAllResponse> unlockAllGold(String accessToken, String isProcess) {
        return api.unlockAllGold(accessToken, isProcess);
    }
}
