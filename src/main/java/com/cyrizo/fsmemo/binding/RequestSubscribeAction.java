package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.FragmentBackStack;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each emitted item, with the captured back stack, to EditFragment.access$3100.
 */
final class RequestSubscribeAction implements rx.d.c_2 {
  private final FragmentBackStack presenter;

  private RequestSubscribeAction(final FragmentBackStack presenter) {
    this.presenter = presenter;
  }

  public static rx.d.c_2 create(final FragmentBackStack presenter) {
    return new RequestSubscribeAction(presenter);
  }

  @Override
  @LambdaForm$Hidden
  public final void a(final Object p1) {
    // Every item must be a c.b.cb, or the cast throws.
    EditFragment.access$3100(this.presenter, (c.b.cb) p1);
  }
}
