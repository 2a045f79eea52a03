/*
 * Adapts a Guava Function so that each argument, cast to TaskType, has its accessor applied to the
 * TaskSet captured when wrap built it.
 */
package com.cyrizo.fsmemo.ext.functions;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

import com.google.common.base.Function;

final class OnReadFunction implements Function {

    private final TaskSet adapter;

    private OnReadFunction(TaskSet adapter) {
        this.adapter = adapter;
    }

    public static Function wrap(TaskSet adapter) {
        return new OnReadFunction(adapter);
    }

    @Override
    public final Object apply(Object o) {
        // An argument that is not a TaskType fails here with ClassCastException.
        return ((TaskType) o).accessor.apply(adapter);
    }
}
