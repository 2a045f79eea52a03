package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.OverlayManager;

/**
 * Click listener that forwards every click to BuyCoinsDialog.bindCurrentViews, using the fragment
 * and navigator fixed at creation.
 */
final class ViewClickListener implements View.OnClickListener {
  private final BuyCoinsDialog fragment;
  private final OverlayManager navigator;

  private ViewClickListener(BuyCoinsDialog fragment, OverlayManager navigator) {
    this.fragment = fragment;
    this.navigator = navigator;
  }

  public static View.OnClickListener create(BuyCoinsDialog fragment, OverlayManager navigator) {
    return new ViewClickListener(fragment, navigator);
  }

  @Override public final void onClick(View view) {
    BuyCoinsDialog.bindCurrentViews(fragment, navigator);
  }
}
