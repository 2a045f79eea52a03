/*
 * Click handler that opens an FbShareScreen through the overlay manager; a new screen instance is
 * built on every click, so repeated taps each request their own overlay.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.popup.FbShareScreen;

final class FacebookClickListener implements View.OnClickListener {

    private final OverlayManager eventBus;

    private FacebookClickListener(OverlayManager eventBus) {
        this.eventBus = eventBus;
    }

    public static View.OnClickListener create(OverlayManager eventBus) {
        return new FacebookClickListener(eventBus);
    }

    @Override public final void onClick(View v) {
        eventBus.showFragment(new FbShareScreen());
    }
}
