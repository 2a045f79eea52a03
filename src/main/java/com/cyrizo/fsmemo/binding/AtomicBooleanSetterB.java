/*
 * RxJava action that sets the AtomicBoolean captured at creation to each emitted value; emissions
 * must be non-null Booleans, since the cast and unboxing reject others.
 */
package com.cyrizo.fsmemo.binding;

import java.util.concurrent.atomic.AtomicBoolean;

final class AtomicBooleanSetterB implements rx.functions.Action1 {

  private final AtomicBoolean flag;

  private AtomicBooleanSetterB(AtomicBoolean flag) {
    this.flag = flag;
  }

  public static rx.functions.Action1 create(AtomicBoolean flag) {
    return new AtomicBooleanSetterB(flag);
  }

  @Override
  public final void call(Object o) {
    flag.set((Boolean) o);
  }

}
