package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ContentManager;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Click listener holding one ContentManager.
 */
final class NavigateClickAction2 implements View.OnClickListener {
  private final ContentManager presenter;

  private NavigateClickAction2(final ContentManager presenter) {
    this.presenter = presenter;
  }

  public static View.OnClickListener create(final ContentManager presenter) {
    return new NavigateClickAction2(presenter);
  }

  @Override
  @LambdaForm$Hidden
  public final void onClick(final View p1) {
    // The clicked view is unused. Each click passes the same instance to EditFragment.access$1400.
    EditFragment.access$1400(this.presenter);
  }
}
