package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.core.FragmentBackStack;

/**
 * Reacts to each emission with the captured back stack.
 */
final class PresenterStartAction implements java8.util.function.Consumer {
  private final FragmentBackStack presenter;

  private PresenterStartAction(final FragmentBackStack presenter) {
    this.presenter = presenter;
  }

  public static java8.util.function.Consumer create(final FragmentBackStack presenter) {
    return new PresenterStartAction(presenter);
  }

  @Override
  public final void accept(final Object p1) {
    // The emitted item is ignored. Only the fact that something arrived triggers
    // EditFragment.pop.
    EditFragment.pop(this.presenter);
  }
}
