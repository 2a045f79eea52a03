package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.popup.WatchTrailerDialog;

final class MovieClickListener implements View.OnClickListener {

    private final OverlayManager eventBus;

    private MovieClickListener(OverlayManager eventBus) {
        this.eventBus = eventBus;
    }

    public static View.OnClickListener create(OverlayManager eventBus) {
        return new MovieClickListener(eventBus);
    }

    /**
     * Opens a new WatchTrailerDialog on every tap.
     */
    @Override public final void onClick(View v) {
        eventBus.showFragment(new WatchTrailerDialog());
    }
}
