package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ContentManager;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Click listener that always forwards the same captured ContentManager.
 */
final class NavigateClickAction implements View.OnClickListener {
  private final ContentManager handler;

  private NavigateClickAction(final ContentManager handler) {
    this.handler = handler;
  }

  public static View.OnClickListener create(final ContentManager handler) {
    return new NavigateClickAction(handler);
  }

  @Override
  @LambdaForm$Hidden
  public final void onClick(final View p1) {
    // The clicked view is never used. Repeated clicks repeat the same call to
    // EditFragment.access$1300.
    EditFragment.access$1300(this.handler);
  }
}
