package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.Router2;

/**
 * Click listener that always forwards the same captured Router2.
 */
final class NavigateClickAction implements View.OnClickListener {
  private final Router2 handler;

  private NavigateClickAction(final Router2 handler) {
    this.handler = handler;
  }

  public static View.OnClickListener create(final Router2 handler) {
    return new NavigateClickAction(handler);
  }

  @Override
  public final void onClick(final View p1) {
    // The clicked view is never used. Repeated clicks repeat the same call to
    // EditFragment.openHome.
    EditFragment.openHome(this.handler);
  }
}
