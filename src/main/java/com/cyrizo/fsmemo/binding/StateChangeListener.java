/*
 * RxJava action that WorkspaceController.bindRelay subscribes to a flag's state observable; each
 * Boolean emission goes to onLoadingChanged with the controller, the flag and its relay captured
 * here.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.context.EditEvent;

/**
 * Simple change listener for state.
 *
 */
final class StateChangeListener implements rx.functions.Action1 {

  private final WorkspaceController presenter;
  private final EditEvent flag;
  private final rx.subjects.BehaviorSubject listener;

  private StateChangeListener(WorkspaceController presenter, EditEvent flag, rx.subjects.BehaviorSubject listener) {
    this.presenter = presenter;
    this.flag = flag;
    this.listener = listener;
  }

  public static rx.functions.Action1 create(WorkspaceController presenter, EditEvent flag, rx.subjects.BehaviorSubject listener) {
    return new StateChangeListener(presenter, flag, listener);
  }

  @Override
  public final void call(Object o) {
    // A null emission passes this cast but throws NullPointerException when onLoadingChanged
    // unboxes it.
    WorkspaceController.onLoadingChanged(presenter, flag, listener, (Boolean) o);
  }
}
