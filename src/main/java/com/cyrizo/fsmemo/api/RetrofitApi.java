/*
 * Describes the server's form-encoded POST endpoints, and Retrofit generates the implementation
 * from it. Each @Field name is the key the server reads, and every call sends the access or push
 * token as mtoken. Each method returns an RxJava Single; bodies other than ResponseBody are parsed
 * by the converter set when the Retrofit instance is built.
 */
package com.cyrizo.fsmemo.api;

import com.squareup.okhttp.ResponseBody;

import com.cyrizo.fsmemo.ext.functions.DailyTasksResponse;
import com.cyrizo.fsmemo.ext.functions.GoldActionResponse;
import com.cyrizo.fsmemo.ext.functions.PurchaseAllResponse;
import com.cyrizo.fsmemo.ext.functions.UserDataResponse;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import java.util.UUID;

import rx.Single;

public interface RetrofitApi {

    // -----------------------  LOGIN REQUESTS ------------------------------------------------- //

    @POST("login")
    @FormUrlEncoded
    Single<VersionInfo> login(@Field("mtoken") String pushToken, @Field("uuid") UUID deviceId,
                                          @Field("device_type") String platform);

    /**
     * Sends the same device fields as login, plus ml_type, option_1 and option_2, which carry the
     * social account type alias, the account id and that account's access token.
     */
    @POST("social_application_login")
    @FormUrlEncoded
    Single<UserDataResponse>
    socialLogin(@Field("mtoken") String pushToken, @Field("uuid") UUID deviceId,
                @Field("device_type") String platform, @Field("ml_type") String accountType,
                @Field("option_1") String accountId, @Field("option_2") String accessToken);

    @POST("logout")
    @FormUrlEncoded
    Single<UserDataResponse> logout(@Field("mtoken") String token, @Field("uuid") UUID deviceId,
                                    @Field("device_type") String platform);

    // ----------------------- USER DATA REQUESTS ---------------------------------------------- //

    @POST("member_buy_gold")
    @FormUrlEncoded
    Single<GoldActionResponse> buyGold(@Field("mtoken") String token,
                                       @Field("buyid") int goldProductAlias, @Field("buyoj") String receipt,
                                       @Field("signature") String signature);

    /**
     * The isProcess string is forwarded from ApiService without any conversion.
     */
    @POST("unlock_all_gold ")
    @FormUrlEncoded
    Single<PurchaseAllResponse> unlockAllGold(@Field("mtoken") String token, @Field("isProcess") String isProcess);


    @POST("purchase_history")
    @FormUrlEncoded
    Single<GoldActionResponse> fetchPurchaseHistory(@Field("mtoken") String token,
                                                    @Field("ph_table") String inventoryType, @Field("ph_table_id") String inventoryId);

    // ---------------------  DAILY TASKS REQUESTS ---------------------------------------------- //

    @POST("transaction_record_free")
    @FormUrlEncoded
    Single<DailyTasksResponse> recordFreeTransaction(@Field("mtoken") String token,
                                                 @Field("free_key") String task, @Field("option_2") String json);

    /**
     * Takes only the token, and ApiServiceImpl routes DAILY_BONUS tasks here.
     */
    @POST("paid_daily")
    @FormUrlEncoded
    Single<DailyTasksResponse> paidDaily(@Field("mtoken") String token);

    /**
     * Returns the raw ResponseBody instead of a Gson-parsed object, so the caller reads the zip
     * bytes itself; full_only is sent as the boolean's text form.
     */
    @POST("zip")
    @FormUrlEncoded
    Single<ResponseBody> downloadZip(@Field("mtoken") String token, @Field("version") String requestedVersion,
                            @Field("versiondate") String revision, @Field("full_only") boolean isFullVersionOnly);
}
