/*
 * Stateless Guava Function returning a TaskSet's fbShareMemo quota; the private constructor leaves
 * the shared instance as the one object, which TaskType.FB_SHARE_MEMO uses as accessor.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.TaskSet;

import com.google.common.base.Function;

final class FbShareMemoAccessor implements Function<TaskSet, TaskQuota> {
    private static final FbShareMemoAccessor instance =
            new FbShareMemoAccessor();

    @Override
    public final TaskQuota apply(TaskSet input) {
        return input.fbShareMemo;
    }

    private FbShareMemoAccessor() {
    }

    public static Function<TaskSet, TaskQuota> instance() {
        return instance;
    }
}
