/*
 * A Runnable that calls popAllEntries on the router when run. ImageSetAction hands one to its
 * no-memo dialog.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.Router2;

final class RefreshRunnable implements Runnable {

    private final Router2 contentManager;

    private RefreshRunnable(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static Runnable create(Router2 contentManager) {
        return new RefreshRunnable(contentManager);
    }

    @Override public final void run() {
        contentManager.popAllEntries();
    }
}
