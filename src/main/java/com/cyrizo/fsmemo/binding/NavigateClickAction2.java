package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.Router2;

/**
 * Click listener holding one Router2.
 */
final class NavigateClickAction2 implements View.OnClickListener {
  private final Router2 presenter;

  private NavigateClickAction2(final Router2 presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(final Router2 presenter) {
    return new NavigateClickAction2(presenter);
  }

  @Override
  public final void onClick(final View p1) {
    // The clicked view is unused. Each click passes the same instance to EditFragment.closeScreen.
    EditFragment.closeScreen(this.presenter);
  }
}
