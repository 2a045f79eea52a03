/*
 * Stateless singleton Consumer that runs each Runnable it gets; onItemClick uses it for the
 * Runnable side of a screen.
 */
package com.cyrizo.fsmemo;

final class RunnableInvoker implements java8.util.function.Consumer {

    private static final RunnableInvoker INSTANCE = new RunnableInvoker();

    private RunnableInvoker() {
    }

    public static java8.util.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        ((Runnable)o).run();
    }
}
