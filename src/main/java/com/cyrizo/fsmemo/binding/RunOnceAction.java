/*
 * A no-argument Rx action that passes the shared AtomicBoolean to EditFragment.resetFlag each time
 * it runs.
 */
package com.cyrizo.fsmemo.binding;

import java.util.concurrent.atomic.AtomicBoolean;

final class RunOnceAction implements rx.functions.Action0 {
  /**
   * The flag is held by reference, so any change resetFlag makes is seen by every other holder of
   * the same object.
   */
  private final AtomicBoolean condition;

  private RunOnceAction(final AtomicBoolean condition) {
    this.condition = condition;
  }

  public static rx.functions.Action0 create(final AtomicBoolean condition) {
    return new RunOnceAction(condition);
  }

  @Override
  public final void call() {
    EditFragment.resetFlag(this.condition);
  }
}
