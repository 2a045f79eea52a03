/*
 * Rx Action1 that forwards each emitted value, cast to Throwable, to ZooActivity.handleFailure
 * along with the captured activity and component. A value of any other type throws
 * ClassCastException.
 */
package com.cyrizo.fsmemo;

import rx.functions.Action1;

final class ZooActivityFailureAction implements Action1 {
  private final ZooActivity activity;

  private final ZooActivityComponent component;

  private ZooActivityFailureAction(ZooActivity activity, ZooActivityComponent component) {
    this.activity = activity;
    this.component = component;
  }

  public static Action1 create(ZooActivity activity, ZooActivityComponent component) {
    return new ZooActivityFailureAction(activity, component);
  }

  @Override
  public void call(Object arg) {
    ZooActivity.handleFailure(activity, component, (Throwable) arg);
  }
}
