/*
 * Shows MenuFragment on click by asking the router for it by class, so the router creates the
 * instance. The router passed to create is its only state.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.MenuFragment;

final class OpenScreenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        contentManager.showFragmentOfClass(MenuFragment.class);
    }

    private final Router2 contentManager;

    private OpenScreenClickListener(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(Router2 contentManager) {
        return new OpenScreenClickListener(contentManager);
    }
}
