package com.cyrizo.fsmemo.core;

import android.support.v4.app.bi;

final class SupportBackStack implements BackHandler {
    private final bi manager;

    private SupportBackStack(bi manager) {
        this.manager = manager;
    }

    public static BackHandler create(bi manager) {
        return new SupportBackStack(manager);
    }

    /**
     * Consumes back only while manager.e() is positive, then calls manager.d(). Otherwise the
     * press falls through to the next entry.
     */
    @Override public final boolean handleBack() {
        if (manager.e() > 0) {
            manager.d();
            return true;
        }
        return false;
    }
}
