package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.google.b.b.eg;

import rx.Single;

/**
 * Fallback for an uncached item. It wraps the empty result in Single.a instead of calling the
 * service.
 */
final class EmptySingleSupplier implements eg {
  private final Consumer consumer;
  private final TaskType item;

  private EmptySingleSupplier(Consumer consumer, TaskType item) {
    this.consumer = consumer;
    this.item = item;
  }

  public static eg create(Consumer consumer, TaskType item) {
    return new EmptySingleSupplier(consumer, item);
  }

  @Override
  public final Object a() {
    CannotConsumeSupplier.create(item);
    return Single.a(cb.a());
  }
}
