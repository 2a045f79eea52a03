/*
 * Rx Action1 that ignores each emitted value and calls finishScreen on the ZooActivity captured by
 * create, once per emission.
 */
package com.cyrizo.fsmemo;

import rx.functions.Action1;

final class ZooActivityCloseAction implements Action1 {
  private final ZooActivity activity;

  private ZooActivityCloseAction(ZooActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ZooActivity activity) {
    return new ZooActivityCloseAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.finishScreen();
  }
}
