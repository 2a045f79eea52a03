/*
 * Back handler for a support FragmentManager. It pops the back stack immediately when it has
 * entries and reports the press consumed; with an empty stack it declines, so the next handler can
 * act. FragmentBackStack.create installs one of these.
 */
package com.cyrizo.fsmemo.core;

import android.support.v4.app.FragmentManager;

final class SupportBackStack implements BackHandler {
    private final FragmentManager manager;

    private SupportBackStack(FragmentManager manager) {
        this.manager = manager;
    }

    public static BackHandler create(FragmentManager manager) {
        return new SupportBackStack(manager);
    }

    @Override public final boolean handleBack() {
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStackImmediate();
            return true;
        }
        return false;
    }
}
