/*
 * Adapts an AtomicBoolean into an Rx callback that passes each emitted Optional, together with
 * that flag, to SplashActivity.resetOnComplete.
 */
package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

final class BoolSetterAction implements rx.functions.Action1 {
  private final AtomicBoolean flag;

  private BoolSetterAction(AtomicBoolean flag) {
    this.flag = flag;
  }

  public static rx.functions.Action1 of(AtomicBoolean flag) {
    return new BoolSetterAction(flag);
  }

  @Override public final void call(Object o) {
    SplashActivity.resetOnComplete(flag, (java8.util.Optional) o);
  }
}
