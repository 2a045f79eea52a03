package com.cyrizo.fsmemo.binding;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Takes no value. The AtomicBoolean shared at creation is the only state passed on.
 */
final class RunOnceAction implements rx.d.b_2 {
  private final AtomicBoolean condition;

  private RunOnceAction(final AtomicBoolean condition) {
    this.condition = condition;
  }

  public static rx.d.b_2 create(final AtomicBoolean condition) {
    return new RunOnceAction(condition);
  }

  @Override
  @LambdaForm$Hidden
  public final void a() {
    // Other holders of the same AtomicBoolean see any change made here.
    EditFragment.access$1500(this.condition);
  }
}
