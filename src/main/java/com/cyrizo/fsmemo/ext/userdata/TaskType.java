/*
 * Enumerates the five task kinds; each constant carries a short alias and the singleton accessor
 * that reads its quota from a TaskSet, which TaskSet.toMap relies on.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.annotation.TypeTagB;
import com.cyrizo.fsmemo.ext.functions.TaskSet;

import com.google.common.base.Function;

@ModelMarker
@TypeTagB
public enum TaskType {
    /**
     * Aliases drop the free_ prefix of the TaskSet JSON keys, e.g. ad for free_ad and daily for
     * free_daily.
     */
    WATCH_TRAILER("ad", WatchTrailerAccessor.instance()),
    DAILY_BONUS("daily", DailyBonusAccessor.instance()),
    FB_LOGIN("facebook_login", FbLoginAccessor.instance()),
    FB_INVITE_FRIENDS("invite_friend", FbInviteFriendsAccessor.instance()),
    FB_SHARE_MEMO("share", FbShareMemoAccessor.instance());

    public final String alias;

    public final Function<TaskSet, TaskQuota> accessor;

    TaskType(String alias, Function<TaskSet, TaskQuota> accessor) {
        this.alias = alias;
        this.accessor = accessor;
    }
}
