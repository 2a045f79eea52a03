/*
 * Click listener for the share screen's close button. Each tap hides the held FbShareScreen
 * through the OverlayManager, with no other effect.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

final class ShareCloseClick implements View.OnClickListener {
  private final FbShareScreen screen;
  private final OverlayManager navigator;

  private ShareCloseClick(FbShareScreen screen, OverlayManager navigator) {
    this.screen = screen;
    this.navigator = navigator;
  }


  public static View.OnClickListener create(FbShareScreen screen,
      OverlayManager navigator) {
    return new ShareCloseClick(screen, navigator);
  }
  @Override
  public final void onClick(View view) {
    navigator.hideFragment(screen);
  }
}
