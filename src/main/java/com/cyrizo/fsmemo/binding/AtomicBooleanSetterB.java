package com.cyrizo.fsmemo.binding;

import java.util.concurrent.atomic.AtomicBoolean;

final class AtomicBooleanSetterB implements rx.d.c_2 {

  private final AtomicBoolean flag;

  private AtomicBooleanSetterB(AtomicBoolean flag) {
    this.flag = flag;
  }

  public static rx.d.c_2 create(AtomicBoolean flag) {
    return new AtomicBooleanSetterB(flag);
  }

  @Override
  public final void a(Object o) {
    // A null value fails when unboxed, leaving the flag unchanged.
    flag.set((Boolean) o);
  }

}
