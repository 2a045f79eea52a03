package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.google.b.b.eg;

import rx.Single;

/**
 * Fallback for the stateful path when the item is not cached. It gives the empty result without
 * calling the service.
 */
final class EmptySingleAction implements eg {
  private final Consumer consumer;
  private final TaskType item;

  private EmptySingleAction(Consumer consumer, TaskType item) {
    this.consumer = consumer;
    this.item = item;
  }

  public static eg create(Consumer consumer, TaskType item) {
    return new EmptySingleAction(consumer, item);
  }

  @Override
  public final Object a() {
    CannotConsumeMessage.create(item);
    return Single.a(cb.a());
  }
}
