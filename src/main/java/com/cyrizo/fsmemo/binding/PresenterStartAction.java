package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.FragmentBackStack;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Reacts to each emission with the captured back stack.
 */
final class PresenterStartAction implements c.b.b.q {
  private final FragmentBackStack presenter;

  private PresenterStartAction(final FragmentBackStack presenter) {
    this.presenter = presenter;
  }

  public static c.b.b.q create(final FragmentBackStack presenter) {
    return new PresenterStartAction(presenter);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // The emitted item is ignored. Only the fact that something arrived triggers
    // EditFragment.access$3200.
    EditFragment.access$3200(this.presenter);
  }
}
