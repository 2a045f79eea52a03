/*
 * Click listener for the close button of the more-coins popup: a tap asks the OverlayManager to
 * hide the popup instance captured when the listener was made.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

final class CloseButtonClickListener implements View.OnClickListener {

    private final MoreCoinsPopup fragment;

    private final OverlayManager fragmentManager;

    private CloseButtonClickListener(MoreCoinsPopup moreCoinsPopup, OverlayManager overlayManager) {
        this.fragment = moreCoinsPopup;
        this.fragmentManager = overlayManager;
    }

    /**
     * The constructor is private, so this factory is the way to build one; it binds the popup and
     * the manager for the listener's lifetime.
     */
    public static View.OnClickListener create(MoreCoinsPopup moreCoinsPopup, OverlayManager overlayManager) {
        return new CloseButtonClickListener(moreCoinsPopup, overlayManager);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragmentManager.hideFragment(this.fragment);
    }
}
