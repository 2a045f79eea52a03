/*
 * Handles a tap on one row of the more-coins popup by branching on the row index fixed at
 * creation. Row 2 opens GalleryFragment through Router2 and then hides the popup. Every other row
 * except 1 builds a fragment from the supplier at its own index, shows it and then hides the
 * popup.
 */
package com.cyrizo.fsmemo.popup;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.di.GalleryFragment;

import java.util.List;

final class CoinRowClickListener implements View.OnClickListener {

    private final MoreCoinsPopup fragment;

    private final int index;

    private final Router2 navigator;

    private final OverlayManager fragmentManager;

    private final List options;

    private CoinRowClickListener(MoreCoinsPopup moreCoinsPopup, int index, Router2 contentManager, OverlayManager overlayManager, List list) {
        this.fragment = moreCoinsPopup;
        this.index = index;
        this.navigator = contentManager;
        this.fragmentManager = overlayManager;
        this.options = list;
    }

    public static View.OnClickListener create(MoreCoinsPopup moreCoinsPopup, int index, Router2 contentManager, OverlayManager overlayManager, List list) {
        return new CoinRowClickListener(moreCoinsPopup, index, contentManager, overlayManager, list);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 1 passes neither branch, so a tap on that row neither opens anything nor hides the
        // popup.
        if (this.index != 1) {
            if (this.index == 2) {
                this.navigator.showFragmentOfClass(GalleryFragment.class);
                this.fragmentManager.hideFragment(this.fragment);
                return;
            }
            // The supplier list needs an entry at this index. With the list MoreCoinsPopup passes,
            // row 0 yields a BuyCoinsDialog and row 3 a WatchTrailerDialog, built new on every
            // tap.
            this.fragmentManager.showFragment((Fragment) ((com.google.common.base.Supplier) this.options.get(this.index)).get());
            this.fragmentManager.hideFragment(this.fragment);
        }
    }
}
