/*
 * Gson model of account data: the JSON key mtoken fills accessToken and gold fills balance, and
 * Lombok derives equals and hashCode from both fields.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;

@NullChecked
@EqualsAndHashCode
public final class BasicInfo {

    @SerializedName("mtoken")
    public String accessToken;

    @SerializedName("gold")
    public Long balance;

    @Override
    public final String toString() {
        return "UserDataResponse.BasicInfo(accessToken=" + accessToken + ", balance=" + balance + ")";
    }
}
