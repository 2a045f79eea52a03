/*
 * Gson model of a purchase reply with the nested PurchaseResult under return and a balance under
 * updatedGold.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

@NullChecked
public class PurchaseAllResponse {

    @SerializedName("return")
    public PurchaseResult result;

    @SerializedName("updatedGold")
    public Long updatedGold;

    PurchaseAllResponse() {
    }

    /**
     * Needs result to be non-null; boxes the primitive requiredGold.
     */
    public final Long getRequiredGold() {
        return result.requiredGold;
    }
}
