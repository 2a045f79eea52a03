/*
 * Lazily builds "Consumption succeeded: " plus the task type; applyResult creates one once the
 * cache has been synced and the response reports success.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class SucceededSupplier implements Supplier {
  private final TaskType item;

  private SucceededSupplier(TaskType item) {
    this.item = item;
  }

  public static Supplier create(TaskType item) {
    return new SucceededSupplier(item);
  }

  @Override
  public final Object get() {
    return "Consumption succeeded: " + item;
  }
}
