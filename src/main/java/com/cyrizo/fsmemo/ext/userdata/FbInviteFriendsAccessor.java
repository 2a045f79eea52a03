/*
 * Stateless Guava Function returning a TaskSet's fbInviteFriend quota; the private constructor
 * leaves the shared instance as the one object, which TaskType.FB_INVITE_FRIENDS uses as accessor.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.TaskSet;

import com.google.common.base.Function;

final class FbInviteFriendsAccessor implements Function<TaskSet, TaskQuota> {
    private static final FbInviteFriendsAccessor instance =
            new FbInviteFriendsAccessor();

    @Override
    public final TaskQuota apply(TaskSet input) {
        return input.fbInviteFriend;
    }

    private FbInviteFriendsAccessor() {
    }

    public static Function<TaskSet, TaskQuota> instance() {
        return instance;
    }
}
