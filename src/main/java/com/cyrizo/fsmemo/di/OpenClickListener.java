/*
 * A click handler that asks the router to show MenuFragment on every click, ignoring which view
 * was clicked.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.MenuFragment;

final class OpenClickListener implements View.OnClickListener {

    private final Router2 contentManager;

    private OpenClickListener(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(Router2 contentManager) {
        return new OpenClickListener(contentManager);
    }

    @Override public final void onClick(View view) {
        // Only the class is passed, not an instance, so creating or finding the fragment is left
        // to Router2.
        contentManager.showFragmentOfClass(MenuFragment.class);
    }
}
