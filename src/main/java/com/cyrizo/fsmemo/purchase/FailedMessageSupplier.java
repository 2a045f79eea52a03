/*
 * Lazily builds "Consumption failed: " plus the task type; applyAndRecord creates one when the
 * response reports no success.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class FailedMessageSupplier implements Supplier {
  private final TaskType item;

  private FailedMessageSupplier(TaskType item) {
    this.item = item;
  }

  public static Supplier create(TaskType item) {
    return new FailedMessageSupplier(item);
  }

  @Override
  public final Object get() {
    return "Consumption failed: " + item;
  }
}
