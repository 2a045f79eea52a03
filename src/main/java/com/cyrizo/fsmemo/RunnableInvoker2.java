package com.cyrizo.fsmemo;

final class RunnableInvoker2 implements c.b.b.q {

    private final Runnable runnable;

    private RunnableInvoker2(Runnable runnable) {
        this.runnable = runnable;
    }

    public static c.b.b.q create(Runnable runnable) {
        return new RunnableInvoker2(runnable);
    }

    @Override
    public void a(Object o) {
        runnable.run();
    }
}
