/*
 * Error mapping for ConsumeCallable. It wraps the request's Throwable in a NETWORK TypedException
 * naming the task and posts it to consumer.state.errorBus. It then returns an empty Optional, so
 * onErrorReturn turns the failure into a normal emission.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

final class ErrorHandler implements rx.functions.Func1 {
  private final Consumer consumer;
  private final TaskType item;

  private ErrorHandler(Consumer consumer, TaskType item) {
    this.consumer = consumer;
    this.item = item;
  }

  public static rx.functions.Func1 create(Consumer consumer, TaskType item) {
    return new ErrorHandler(consumer, item);
  }

  @Override
  public final Object call(Object error) {
    consumer.state.errorBus.onResult(new TypedException(ErrorType.NETWORK, "Consumption failed with error: " + item,
        (Throwable) error));
    // Returning empty means RunnableAction runs the onFinish callback after a failed request too.
    return Optional.empty();
  }
}
