package com.cyrizo.fsmemo.adapter;

final class PresenterRunnable implements java.lang.Runnable {
    private final c.b.b.q presenter;

    private PresenterRunnable(c.b.b.q presenter) {
        this.presenter = presenter;
    }

    public static java.lang.Runnable create(c.b.b.q presenter) {
        return new PresenterRunnable(presenter);
    }

    @Override
    public void run() {
        // Defers runPresenterAction on the captured presenter until run is called, and repeats it
        // on each call.
        MemoGridAdapter.runPresenterAction(presenter);
    }
}
