/*
 * Click handler that opens a BuyCoinsDialog through the overlay manager; a new dialog instance is
 * built on every click, so repeated taps each request their own overlay.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.popup.BuyCoinsDialog;

final class CoinsBagClickListener implements View.OnClickListener {

    private final OverlayManager eventBus;

    private CoinsBagClickListener(OverlayManager eventBus) {
        this.eventBus = eventBus;
    }

    public static View.OnClickListener create(OverlayManager eventBus) {
        return new CoinsBagClickListener(eventBus);
    }

    @Override public final void onClick(View v) {
        eventBus.showFragment(new BuyCoinsDialog());
    }
}
