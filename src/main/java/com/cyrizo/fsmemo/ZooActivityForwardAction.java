/*
 * Rx Action1 that casts each emitted value to Flagged and passes it to
 * DailyBonusController.onResult. A value of another type throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.ext.util.Flagged;

import rx.functions.Action1;

final class ZooActivityForwardAction implements Action1 {
  private final DailyBonusController presenter;

  private ZooActivityForwardAction(DailyBonusController presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(DailyBonusController presenter) {
    return new ZooActivityForwardAction(presenter);
  }

  @Override
  public void call(Object arg) {
    presenter.onResult((Flagged) arg);
  }
}
