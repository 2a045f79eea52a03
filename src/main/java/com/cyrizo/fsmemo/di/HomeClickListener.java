package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.ContentManager;

/**
 * Clears every entry from the content manager on click.
 */
final class HomeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        contentManager.popAllEntries();
    }

    private final ContentManager contentManager;

    private HomeClickListener(ContentManager contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(ContentManager contentManager) {
        return new HomeClickListener(contentManager);
    }
}
