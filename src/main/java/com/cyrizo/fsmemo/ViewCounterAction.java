/*
 * Rx callback that ignores the value it receives and, on each emission, runs
 * LoadingPresenter.syncVisibility again with the view and the AtomicInteger it was created with.
 */
package com.cyrizo.fsmemo;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

final class ViewCounterAction implements rx.functions.Action1 {
  private final View view;
  private final AtomicInteger counter;

  private ViewCounterAction(View view, AtomicInteger counter) {
    this.view = view;
    this.counter = counter;
  }

  public static rx.functions.Action1 create(View view, AtomicInteger counter) {
    return new ViewCounterAction(view, counter);
  }

  @Override public final void call(Object nil) {
    LoadingPresenter.syncVisibility(view, counter);
  }
}
