package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

import com.google.b.b.bq;

/**
 * Adapts a TaskSet to bq. Instances come only from wrap.
 */
final class OnReadFunction implements bq {

    private final TaskSet adapter;

    private OnReadFunction(TaskSet adapter) {
        this.adapter = adapter;
    }

    public static bq wrap(TaskSet adapter) {
        return new OnReadFunction(adapter);
    }

    @Override
    public final Object a(Object o) {
        // The cast throws ClassCastException for any input that is not a TaskType.
        return TaskSet.access$600(adapter, (TaskType) o);
    }
}
