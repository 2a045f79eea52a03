/*
 * Gson model of the user data reply: basic info under rows, tasks under daily_tasks and the
 * Inventory under purchase_history.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

@NullChecked
public class UserDataResponse {

    @SerializedName("rows")
    public BasicInfo basicInfo;

    @SerializedName("daily_tasks")
    public TaskSet taskSet;

    @SerializedName("purchase_history")
    public Inventory inventory;
}
