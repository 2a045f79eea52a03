/*
 * Tap handler for an overlay container that removes the fragment shown there, but only when that
 * fragment is a cancelable PopupFragment.
 */
package com.cyrizo.fsmemo;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cyrizo.fsmemo.popup.PopupFragment;

final class OverlayClickListener implements View.OnClickListener {
  private final OverlayManager owner;
  private final boolean isMainOverlay;

  private OverlayClickListener(OverlayManager owner, boolean isMainOverlay) {
    this.owner = owner;
    this.isMainOverlay = isMainOverlay;
  }

  public static View.OnClickListener create(OverlayManager owner, boolean isMainOverlay) {
    return new OverlayClickListener(owner, isMainOverlay);
  }

  @Override
  public final void onClick(View view) {
    // The main container ignores taps while fragments are waiting in overlayQueue. The sub
    // container never checks the queue.
    if (!isMainOverlay || owner.overlayQueue.isEmpty()) {
      Fragment fragment = owner.getFragment(isMainOverlay);

      if (fragment instanceof PopupFragment && (((PopupFragment) fragment).isCancelable())) {
        owner.hideOverlay(isMainOverlay, fragment);
      }
    }
  }
}
