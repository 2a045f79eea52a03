/*
 * Lazily builds the message "Cannot consume: " plus the task type's string form;
 * EmptySingleSupplier creates one when consumeSingle finds the task uncached.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class CannotConsumeSupplier implements Supplier {
  private final TaskType item;

  private CannotConsumeSupplier(TaskType item) {
    this.item = item;
  }

  public static Supplier create(TaskType item) {
    return new CannotConsumeSupplier(item);
  }

  @Override
  public final Object get() {
    return "Cannot consume: " + item;
  }
}
