/*
 * An Rx callback that expects each item to be a java8 Optional.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.FragmentBackStack;

/**
 * Forwards each emitted item, with the captured back stack, to EditFragment.popIfPresent.
 */
final class RequestSubscribeAction implements rx.functions.Action1 {
  /**
   * The back stack is fixed at creation, so every item acts on the same one. An item that is not
   * an Optional fails the cast before it is forwarded.
   */
  private final FragmentBackStack presenter;

  private RequestSubscribeAction(final FragmentBackStack presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(final FragmentBackStack presenter) {
    return new RequestSubscribeAction(presenter);
  }

  @Override
  public final void call(final Object p1) {
    EditFragment.popIfPresent(this.presenter, (java8.util.Optional) p1);
  }
}
