package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.ContentManager;

/**
 * Click listener that pops every entry from the content manager. It does the same thing as
 * RefreshRunnable, but is shaped as a click handler.
 */
final class RefreshClickListener2 implements View.OnClickListener {

    private final ContentManager contentManager;

    private RefreshClickListener2(ContentManager contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(ContentManager contentManager) {
        return new RefreshClickListener2(contentManager);
    }

    @Override public final void onClick(View view) {
        contentManager.popAllEntries();
    }
}
