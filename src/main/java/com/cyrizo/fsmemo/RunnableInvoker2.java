/*
 * Consumer that ignores the value it receives and runs its wrapped runnable, so RunnableEmitter
 * runs it only for a present Optional.
 */
package com.cyrizo.fsmemo;

final class RunnableInvoker2 implements java8.util.function.Consumer {

    private final Runnable runnable;

    private RunnableInvoker2(Runnable runnable) {
        this.runnable = runnable;
    }

    public static java8.util.function.Consumer create(Runnable runnable) {
        return new RunnableInvoker2(runnable);
    }

    @Override
    public void accept(Object o) {
        runnable.run();
    }
}
