/*
 * Wraps a Consumer in a Runnable so MemoGridAdapter.runPresenterAction can be posted or scheduled
 * later. Each run passes the same captured Consumer.
 */
package com.cyrizo.fsmemo.adapter;

final class PresenterRunnable implements java.lang.Runnable {
    private final java8.util.function.Consumer presenter;

    private PresenterRunnable(java8.util.function.Consumer presenter) {
        this.presenter = presenter;
    }

    public static java.lang.Runnable create(java8.util.function.Consumer presenter) {
        return new PresenterRunnable(presenter);
    }

    @Override
    public void run() {
        MemoGridAdapter.runPresenterAction(presenter);
    }
}
