/*
 * Gson model of a reply whose return flag lands in success, with an optional TaskSet under
 * daily_tasks and an optional gold value.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;

import com.google.gson.annotations.SerializedName;

@NullChecked
public class DailyTasksResponse {

    @SerializedName("return")
    public boolean success;

    @Nullable @SerializedName("daily_tasks")
    public TaskSet dailyTasks;

    @Nullable @SerializedName("gold")
    public Long gold;
}
