/*
 * Fallback for Consumer.consume through ConsumeCallable. When the task is not cached,
 * consumeSingle returns this Single of an empty Optional, and RunnableAction then runs the finish
 * callback.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.google.common.base.Supplier;

import rx.Single;

final class EmptySingleSupplier implements Supplier {
  private final Consumer consumer;
  private final TaskType item;

  private EmptySingleSupplier(Consumer consumer, TaskType item) {
    this.consumer = consumer;
    this.item = item;
  }

  public static Supplier create(Consumer consumer, TaskType item) {
    return new EmptySingleSupplier(consumer, item);
  }

  @Override
  public final Object get() {
    CannotConsumeSupplier.create(item);
    // Single.just emits synchronously on subscribe, because no scheduler is applied.
    return Single.just(Optional.empty());
  }
}
