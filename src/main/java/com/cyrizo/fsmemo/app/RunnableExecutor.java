package com.cyrizo.fsmemo.app;

/**
 * Stateless shared instance; runs each emitted Runnable synchronously on the calling thread.
 */
final class RunnableExecutor implements c.b.b.q {
    private static final RunnableExecutor INSTANCE = new RunnableExecutor();
    
    private RunnableExecutor() {
        super();
    }
    
    public static c.b.b.q instance() {
        return INSTANCE;
    }
    
    @Override
    public final void a(Object runnable) {
        ((Runnable)runnable).run();
    }
}
