/*
 * Clears the router's entries with popAllEntries, the same call that MemoViewFragment.popToHome
 * makes. Its only state is the router passed to create.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.Router2;

final class HomeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        contentManager.popAllEntries();
    }

    private final Router2 contentManager;

    private HomeClickListener(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(Router2 contentManager) {
        return new HomeClickListener(contentManager);
    }
}
