/*
 * Success callback for Consumer.consume. It runs the finish Runnable only when the emitted
 * Optional is empty, and hands a present value to Functions.noOpConsumer() instead.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.util.b.Functions;

final class RunnableAction implements rx.functions.Action1 {
  private final Runnable runnable;

  private RunnableAction(Runnable runnable) {
    this.runnable = runnable;
  }

  public static rx.functions.Action1 of(Runnable onFinish) {
    return new RunnableAction(onFinish);
  }

  @Override
  public final void call(Object source) {
    ((Optional) source).ifPresentOrElse(Functions.noOpConsumer(), runnable);
  }
}
