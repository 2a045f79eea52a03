package com.cyrizo.fsmemo;

import android.support.v4.app.bi;

final class PopBackStackTask implements Runnable {

    /**
     * Fixed at creation; zero makes run do nothing.
     */
    private final int count;

    private final bi fragmentManager;

    private PopBackStackTask(int count, bi fragmentManager) {
        this.count = count;
        this.fragmentManager = fragmentManager;
    }

    public static Runnable create(int count, bi fragmentManager) {
        return new PopBackStackTask(count, fragmentManager);
    }

    @Override
    public void run() {
        for (int i = 0, n = count; i < n; i++) {
            // Called count times, once per iteration.
            fragmentManager.c();
        }
    }
}
