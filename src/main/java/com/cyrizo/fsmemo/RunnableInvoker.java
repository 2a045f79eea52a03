package com.cyrizo.fsmemo;

/**
 * Stateless; runs the received Runnable on the calling thread.
 */
final class RunnableInvoker implements c.b.b.q {

    private static final RunnableInvoker INSTANCE = new RunnableInvoker();

    private RunnableInvoker() {
    }

    public static c.b.b.q getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        ((Runnable)o).run();
    }
}
