/*
 * A click handler that calls popAllEntries on the router on every click. It does what
 * RefreshRunnable does, but is attached to a view.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.Router2;

final class RefreshClickListener2 implements View.OnClickListener {

    private final Router2 contentManager;

    private RefreshClickListener2(Router2 contentManager) {
        this.contentManager = contentManager;
    }

    public static View.OnClickListener create(Router2 contentManager) {
        return new RefreshClickListener2(contentManager);
    }

    @Override public final void onClick(View view) {
        contentManager.popAllEntries();
    }
}
