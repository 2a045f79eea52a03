package com.cyrizo.fsmemo.binding;

import rx.functions.Action1;

/**
 * Runs the wrapped task for every value; the value itself is ignored.
 */
final class RunnableCallback implements Action1 {
    private final Runnable task;

    private RunnableCallback(Runnable task) {
        this.task = task;
    }

    public static Action1 create(Runnable task) {     return new RunnableCallback( task);  }

    @Override
    public final void call(Object o) {
        task.run();
    }
}
