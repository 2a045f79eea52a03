package com.cyrizo.fsmemo;

import c.b.cb;

final class RunnableEmitter implements rx.d.c_2 {

    private final Runnable runnable;

    private RunnableEmitter(Runnable runnable) {
        this.runnable = runnable;
    }

    public static rx.d.c_2 create(Runnable runnable) {
        return new RunnableEmitter(runnable);
    }

    @Override
    public void a(Object o) {
        ((cb) o).a(RunnableInvoker2.create(runnable));
    }
}
