package com.cyrizo.fsmemo.app;

/**
 * Stateless singleton Consumer that runs each Runnable it receives synchronously on the calling
 * thread; any other argument type throws ClassCastException.
 */
final class RunnableExecutor implements java8.util.function.Consumer {
    private static final RunnableExecutor INSTANCE = new RunnableExecutor();
    
    private RunnableExecutor() {
        super();
    }
    
    public static java8.util.function.Consumer instance() {
        return INSTANCE;
    }
    
    @Override
    public final void accept(Object runnable) {
        ((Runnable)runnable).run();
    }
}
