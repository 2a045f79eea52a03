package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

/**
 * Simple change listener for state.
 *
 */
final class StateChangeListener implements rx.d.c_2 {

  private final WorkspaceController presenter;
  private final EditEvent flag;
  private final rx.k.c_2 listener;

  private StateChangeListener(WorkspaceController presenter, EditEvent flag, rx.k.c_2 listener) {
    this.presenter = presenter;
    this.flag = flag;
    this.listener = listener;
  }

  public static rx.d.c_2 create(WorkspaceController presenter, EditEvent flag, rx.k.c_2 listener) {
    return new StateChangeListener(presenter, flag, listener);
  }

  @Override
  public final void a(Object o) {
    // A null value fails when onLoadingChanged unboxes it; otherwise activeFlags changes before
    // the relay receives the value.
    WorkspaceController.onLoadingChanged(presenter, flag, listener, (Boolean) o);
  }
}
