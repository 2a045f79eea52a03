/*
 * Stateless Guava Function returning a TaskSet's dailyBonus quota; the private constructor leaves
 * the shared instance as the one object, which TaskType.DAILY_BONUS uses as accessor.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.cyrizo.fsmemo.ext.functions.TaskSet;

import com.google.common.base.Function;

final class DailyBonusAccessor implements Function<TaskSet, TaskQuota> {
    private static final DailyBonusAccessor instance =
            new DailyBonusAccessor();

    @Override
    public final TaskQuota apply(TaskSet input) {
        return input.dailyBonus;
    }

    private DailyBonusAccessor() {
    }

    public static Function<TaskSet, TaskQuota> instance() {
        return instance;
    }
}
