/*
 * Action that runs a wrapped runnable when it receives a present Optional and skips it for an
 * empty one; runWhenResumed subscribes it to the pending action.
 */
package com.cyrizo.fsmemo;

import java8.util.Optional;

final class RunnableEmitter implements rx.functions.Action1 {

    private final Runnable runnable;

    private RunnableEmitter(Runnable runnable) {
        this.runnable = runnable;
    }

    public static rx.functions.Action1 create(Runnable runnable) {
        return new RunnableEmitter(runnable);
    }

    @Override
    public void call(Object o) {
        ((Optional) o).ifPresent(RunnableInvoker2.create(runnable));
    }
}
