/*
 * Error mapping for ConsumeWithStateCallable. It wraps any Throwable from the request in a
 * NETWORK-typed exception naming the task and posts it to the session manager's error bus. It then
 * recovers with an empty Optional, so the Single completes with a value.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

final class ErrorAction implements rx.functions.Func1 {
  private final SessionManager state;
  private final TaskType item;

  private ErrorAction(SessionManager state, TaskType item) {
    this.state = state;
    this.item = item;
  }

  public static rx.functions.Func1 create(SessionManager state, TaskType item) {
    return new ErrorAction(state, item);
  }

  @Override
  public final Object call(Object error) {
    state.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Consumption failed with error: " + item,
        (Throwable) error));
    return Optional.empty();
  }
}
