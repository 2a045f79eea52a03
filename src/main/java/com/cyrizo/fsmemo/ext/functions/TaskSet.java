/*
 * Gson model of five task quotas, one field per JSON key; each TaskType constant carries an
 * accessor that reads one of these fields, and toMap uses those accessors to key the quotas by
 * type.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.userdata.TaskQuota;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.EnumMaps;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import lombok.EqualsAndHashCode;

@NullChecked
@EqualsAndHashCode
public final class TaskSet {

    @SerializedName("free_ad")
    public TaskQuotaData watchTrailer;

    @SerializedName("free_daily")
    public TaskQuotaData dailyBonus;

    @SerializedName("free_facebook_login")
    public TaskQuotaData fbLogin;

    @SerializedName("free_invite_friend")
    public TaskQuotaData fbInviteFriend;

    @SerializedName("free_share")
    public TaskQuotaData fbShareMemo;

    @Override
    public final String toString() {
        return "UserDataResponse.TaskSet(watchTrailer=" + watchTrailer + ", dailyBonus=" + dailyBonus
                + ", fbLogin=" + fbLogin + ", fbInviteFriend=" + fbInviteFriend
                + ", fbShareMemo=" + fbShareMemo + ")";
    }

    public final Map<TaskType, TaskQuota> toMap() {
        // For each TaskType that EnumMaps.newEnumMap passes in, the type's accessor picks the
        // field, e.g. FB_LOGIN goes through FbLoginAccessor to fbLogin.
        return EnumMaps.newEnumMap(TaskType.class, (TaskType type) -> type.accessor.apply(this));
    }
}
