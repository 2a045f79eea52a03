/*
 * Gson model of one task quota that implements TaskQuota by unboxing its fields; refill arrives as
 * a Date that getRefillTime turns into epoch millis or empty.
 */
package com.cyrizo.fsmemo.ext.functions;

import java8.util.OptionalLong;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

@NullChecked
public class TaskQuotaData implements TaskQuota {

    @SerializedName("num")
    private Integer count;

    @SerializedName("totle_num")
    private Integer total;

    @Override
    public final int getCount() {
        // Unboxing means a missing num throws NullPointerException here, and the same holds for
        // total and gold.
        return count;
    }

    @Override
    public final int getTotal() {
        return total;
    }

    @SerializedName("gold")
    private Long gold;

    @Override
    public final long getGold() {
        return gold;
    }

    @SerializedName("refill")
    private Date refillTime;

    @Override
    public final OptionalLong getRefillTime() {
        // A refill of epoch 0 lies after the cutoff, so it yields OptionalLong.of(0) rather than
        // empty.
        long millis = refillTime.getTime();

        // Dates before about year 0 mean that no refill time is set
        return millis < -62170074000000L ?
                OptionalLong.empty() : OptionalLong.of(millis);
    }
}
