/*
 * Adapts a Runnable to a Callable that runs it and returns null, so it can back a Single whose
 * only value is null.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.util.concurrent.Callable;

final class RunnableCallable implements Callable {
    private final Runnable runnable;

    private RunnableCallable(Runnable runnable) {
        this.runnable = runnable;
    }

    public static Callable of(Runnable runnable) {
        return new RunnableCallable(runnable);
    }

    @Override
    public final Object call() {
        runnable.run();
        return null;
    }
}
