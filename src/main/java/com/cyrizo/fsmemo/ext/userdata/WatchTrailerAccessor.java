/*
 * Stateless Guava Function returning a TaskSet's watchTrailer quota; the private constructor
 * leaves the shared instance as the one object, which TaskType.WATCH_TRAILER uses as accessor.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.TaskSet;

import com.google.common.base.Function;

final class WatchTrailerAccessor implements Function<TaskSet, TaskQuota> {
    private static final WatchTrailerAccessor instance =
            new WatchTrailerAccessor();

    @Override
    public final TaskQuota apply(TaskSet input) {
        return input.watchTrailer;
    }

    private WatchTrailerAccessor() {
    }

    public static Function<TaskSet, TaskQuota> instance() {
        return instance;
    }
}
