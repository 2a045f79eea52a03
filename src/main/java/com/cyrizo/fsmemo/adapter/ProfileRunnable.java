package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.Router2;

final class ProfileRunnable implements java.lang.Runnable {
    private final Router2 presenter;

    private ProfileRunnable(Router2 presenter) {
        this.presenter = presenter;
    }

    public static java.lang.Runnable create(Router2 presenter) {
        return new ProfileRunnable(presenter);
    }

    @Override
    public void run() {
        // Each run passes the same captured Router2 to loadProfile; nothing is cached
        // between runs.
        MemoGridAdapter.loadProfile(presenter);
    }
}
