/*
 * Click listener for the share button. Each tap creates a new WatchTrailerDialog and shows it
 * through the OverlayManager, then hides the held FbShareScreen through the same manager.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

final class ShareFbClick implements View.OnClickListener {
  private final FbShareScreen screen;
  private final OverlayManager navigator;

  private ShareFbClick(FbShareScreen screen, OverlayManager navigator) {
    this.screen = screen;
    this.navigator = navigator;
  }


  public static View.OnClickListener create(FbShareScreen screen,
      OverlayManager navigator) {
    return new ShareFbClick(screen, navigator);

  }

  @Override
  public final void onClick(View view) {
    navigator.showFragment(new WatchTrailerDialog());
    navigator.hideFragment(screen);

  }
}
