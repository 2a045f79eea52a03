package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

/**
 * Click listener that forwards every click to OverlayPopup.bindCurrentViews, using the fragment
 * and navigator fixed at creation.
 */
final class ViewClickListener implements View.OnClickListener {
  private final OverlayPopup fragment;
  private final OverlayManager navigator;

  private ViewClickListener(OverlayPopup fragment, OverlayManager navigator) {
    this.fragment = fragment;
    this.navigator = navigator;
  }

  public static View.OnClickListener create(OverlayPopup fragment, OverlayManager navigator) {
    return new ViewClickListener(fragment, navigator);
  }

  @Override public final void onClick(View view) {
    OverlayPopup.bindCurrentViews(fragment, navigator);
  }
}
