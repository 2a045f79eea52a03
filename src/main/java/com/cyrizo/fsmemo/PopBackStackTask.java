/*
 * Runnable that pops the fragment back stack a fixed number of times; popAllEntries builds it with
 * the entry count at creation time, so running it clears every entry.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.FragmentManager;

final class PopBackStackTask implements Runnable {

    private final int count;

    private final FragmentManager fragmentManager;

    private PopBackStackTask(int count, FragmentManager fragmentManager) {
        this.count = count;
        this.fragmentManager = fragmentManager;
    }

    public static Runnable create(int count, FragmentManager fragmentManager) {
        return new PopBackStackTask(count, fragmentManager);
    }

    @Override
    public void run() {
        // The count does not track later changes to the stack, and a count of 0 pops nothing.
        for (int i = 0, n = count; i < n; i++) {
            fragmentManager.popBackStack();
        }
    }
}
