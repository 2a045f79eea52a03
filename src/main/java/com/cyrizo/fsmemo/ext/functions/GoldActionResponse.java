/*
 * Gson model of a gold action reply: the return flag maps to success, with an optional gold value
 * and an optional return_msg text.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;

import com.google.gson.annotations.SerializedName;

@NullChecked
public class GoldActionResponse {

    @Nullable @SerializedName("gold")
    public Long gold;

    @SerializedName("return")
    public boolean success;

    @Nullable @SerializedName("return_msg")
    public String returnMsg;
}
