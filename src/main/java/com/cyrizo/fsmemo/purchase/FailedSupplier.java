/*
 * Lazily builds "Consumption failed: " plus the task type; applyResult creates one when, after
 * syncing the cache, the response reports no success.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class FailedSupplier implements Supplier {
  private final TaskType item;

  private FailedSupplier(TaskType item) {
    this.item = item;
  }

  public static Supplier create(TaskType item) {
    return new FailedSupplier(item);
  }

  @Override
  public final Object get() {
    return "Consumption failed: " + item;
  }
}
