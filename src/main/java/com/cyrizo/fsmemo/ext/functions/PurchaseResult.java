/*
 * Gson model nested in PurchaseAllResponse: a success flag under result, an optional message and
 * two gold amounts, with Lombok equality over all four fields.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public final class PurchaseResult {

    @Nullable @SerializedName("gold")
    private long removeGold;

    @Nullable @SerializedName("return_msg")
    public String returnMsg;

    @SerializedName("result")
    public boolean successful;

    /**
     * Package-private so PurchaseAllResponse.getRequiredGold can read it; as a primitive it stays
     * 0 when the key is absent.
     */
    @SerializedName("requiredGold")
    long requiredGold;

    @Override
    public final String toString() {
        return "PurchaseAllResponse.Result(removeGold=" + removeGold + ", msg=" + returnMsg
                + ", successful=" + successful + ", requiredGold=" + requiredGold + ")";
    }
}
