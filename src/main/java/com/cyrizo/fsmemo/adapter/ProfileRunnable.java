package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ContentManager;

final class ProfileRunnable implements java.lang.Runnable {
    private final ContentManager presenter;

    private ProfileRunnable(ContentManager presenter) {
        this.presenter = presenter;
    }

    public static java.lang.Runnable create(ContentManager presenter) {
        return new ProfileRunnable(presenter);
    }

    @Override
    public void run() {
        // Each run passes the same captured ContentManager to loadProfile; nothing is cached
        // between runs.
        MemoGridAdapter.loadProfile(presenter);
    }
}
