/*
 * Rx Action1 that ignores the emitted value and calls ZooActivity.applyUpdate with the captured
 * activity and component on each emission.
 */
package com.cyrizo.fsmemo;

import rx.functions.Action1;

final class ZooActivityUpdateAction implements Action1 {
  private final ZooActivity activity;

  private final ZooActivityComponent component;

  private ZooActivityUpdateAction(ZooActivity activity, ZooActivityComponent component) {
    this.activity = activity;
    this.component = component;
  }

  public static Action1 create(ZooActivity activity, ZooActivityComponent component) {
    return new ZooActivityUpdateAction(activity, component);
  }

  @Override
  public void call(Object arg) {
    ZooActivity.applyUpdate(activity, component);
  }
}
