package com.cyrizo.fsmemo;

import java.util.concurrent.atomic.AtomicBoolean;

final class BoolSetterAction implements rx.d.c_2 {
  private final AtomicBoolean flag;

  private BoolSetterAction(AtomicBoolean flag) {
    this.flag = flag;
  }

  public static rx.d.c_2 of(AtomicBoolean flag) {
    return new BoolSetterAction(flag);
  }

  @Override public final void a(Object o) {
    // The incoming value must be a c.b.cb; any other type throws ClassCastException here.
    LaunchChecks.applyResult(flag, (c.b.cb) o);
  }
}
