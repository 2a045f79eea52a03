package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.util.b.Functions;

/**
 * Calls cb.a on the result with a no-op consumer and the wrapped runnable. Input that is not a cb
 * fails the cast.
 */
final class RunnableAction implements rx.d.c_2 {
  private final Runnable runnable;

  private RunnableAction(Runnable runnable) {
    this.runnable = runnable;
  }

  public static rx.d.c_2 of(Runnable onFinish) {
    return new RunnableAction(onFinish);
  }

  @Override
  public final void a(Object source) {
    ((cb) source).a(Functions.noOpConsumer(), runnable);
  }
}
