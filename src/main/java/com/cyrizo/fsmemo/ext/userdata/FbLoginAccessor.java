/*
 * Stateless Guava Function returning a TaskSet's fbLogin quota; the private constructor leaves the
 * shared instance as the one object, which TaskType.FB_LOGIN uses as accessor.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.TaskSet;

import com.google.common.base.Function;

final class FbLoginAccessor implements Function<TaskSet, TaskQuota> {
    private static final FbLoginAccessor instance =
            new FbLoginAccessor();

    @Override
    public final TaskQuota apply(TaskSet input) {
        return input.fbLogin;
    }

    private FbLoginAccessor() {
    }

    public static Function<TaskSet, TaskQuota> instance() {
        return instance;
    }
}
