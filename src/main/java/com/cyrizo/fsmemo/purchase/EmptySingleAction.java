/*
 * Fallback that ConsumeWithStateCallable hands to consumeSingle for a task that is not cached. It
 * returns a Single that emits an empty Optional at once, without contacting the API.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.google.common.base.Supplier;

import rx.Single;

final class EmptySingleAction implements Supplier {
  private final Consumer consumer;
  private final TaskType item;

  private EmptySingleAction(Consumer consumer, TaskType item) {
    this.consumer = consumer;
    this.item = item;
  }

  public static Supplier create(Consumer consumer, TaskType item) {
    return new EmptySingleAction(consumer, item);
  }

  @Override
  public final Object get() {
    CannotConsumeMessage.create(item);
    // No scheduler is applied, so the value is emitted synchronously on the subscribing thread.
    return Single.just(Optional.empty());
  }
}
