package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ContentManager;

/**
 * Runnable that pops every entry from the content manager. ImageSetAction passes it as the action
 * of the no-memo dialog.
 */
final class RefreshRunnable implements Runnable {

    private final ContentManager contentManager;

    private RefreshRunnable(ContentManager contentManager) {
        this.contentManager = contentManager;
    }

    public static Runnable create(ContentManager contentManager) {
        return new RefreshRunnable(contentManager);
    }

    @Override public final void run() {
        contentManager.popAllEntries();
    }
}
