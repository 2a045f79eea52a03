package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.ContentManager;
import com.cyrizo.fsmemo.MenuFragment;

/**
 * Opens MenuFragment through the content manager on each click.
 */
final class OpenScreenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        contentManager.showFragmentOfClass(MenuFragment.class);
    }

    private final ContentManager contentManager;

    private OpenScreenClickListener(ContentManager contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(ContentManager contentManager) {
        return new OpenScreenClickListener(contentManager);
    }
}
