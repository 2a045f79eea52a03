package com.cyrizo.fsmemo.api;

import com.c.a.bf;

import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.functions.PurchaseAllResponse;
import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;

import f.a.c_2;
import f.a.e_2;
import f.a.m;

import java.util.UUID;

import rx.Single;

/**
 * Every request sends its parameters under the key strings shown in the annotations. Renaming a
 * Java parameter leaves the request unchanged, but changing a key string does not.
 */
public interface RetrofitApi {

    // -----------------------  LOGIN REQUESTS ------------------------------------------------- //

    @m(a = "login")
    @e_2
    Single<VersionInfo> login(@c_2(a = "mtoken") String pushToken, @c_2(a = "uuid") UUID deviceId,
                                          @c_2(a = "device_type") String platform);

    /**
     * Here "mtoken" carries the push token, as in login. In logout and the later requests it
     * carries the access token. "option_2" carries the social access token here and the JSON
     * payload in recordFreeTransaction.
     */
    @m(a = "social_application_login")
    @e_2
    Single<UserDataResponse>
    socialLogin(@c_2(a = "mtoken") String pushToken, @c_2(a = "uuid") UUID deviceId,
                @c_2(a = "device_type") String platform, @c_2(a = "ml_type") String accountType,
                @c_2(a = "option_1") String accountId, @c_2(a = "option_2") String accessToken);

    @m(a = "logout")
    @e_2
    Single<UserDataResponse> logout(@c_2(a = "mtoken") String token, @c_2(a = "uuid") UUID deviceId,
                                    @c_2(a = "device_type") String platform);

    // ----------------------- USER DATA REQUESTS ---------------------------------------------- //

    @m(a = "member_buy_gold")
    @e_2
    Single<GoldActionResponse> buyGold(@c_2(a = "mtoken") String token,
                                       @c_2(a = "buyid") int goldProductAlias, @c_2(a = "buyoj") String receipt,
                                       @c_2(a = "signature") String signature);

    @m(a = "unlock_all_gold ")
    @e_2
    Single<PurchaseAllResponse> unlockAllGold(@c_2(a = "mtoken") String token, @c_2(a = "isProcess") String isProcess);


    /**
     * ph_table takes the InventoryType alias and ph_table_id takes the item id.
     */
    @m(a = "purchase_history")
    @e_2
    Single<GoldActionResponse> fetchPurchaseHistory(@c_2(a = "mtoken") String token,
                                                    @c_2(a = "ph_table") String inventoryType, @c_2(a = "ph_table_id") String inventoryId);

    // ---------------------  DAILY TASKS REQUESTS ---------------------------------------------- //

    @m(a = "transaction_record_free")
    @e_2
    Single<DailyTasksResponse> recordFreeTransaction(@c_2(a = "mtoken") String token,
                                                 @c_2(a = "free_key") String task, @c_2(a = "option_2") String json);

    /**
     * Takes only the token. ApiServiceImpl sends TaskType.DAILY_BONUS here and drops its payload.
     */
    @m(a = "paid_daily")
    @e_2
    Single<DailyTasksResponse> paidDaily(@c_2(a = "mtoken") String token);

    @m(a = "zip")
    @e_2
    Single<bf> downloadZip(@c_2(a = "mtoken") String token, @c_2(a = "version") String requestedVersion,
                            @c_2(a = "versiondate") String revision, @c_2(a = "full_only") boolean isFullVersionOnly);
}
