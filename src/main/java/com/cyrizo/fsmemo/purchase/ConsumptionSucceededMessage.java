/*
 * Lazily builds "Consumption succeeded: " plus the task type; applyAndRecord creates one once the
 * response reports success, before it writes to the cache.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

final class ConsumptionSucceededMessage implements Supplier {
  private final TaskType item;

  private ConsumptionSucceededMessage(TaskType item) {
    this.item = item;
  }

  public static Supplier create(TaskType item) {
    return new ConsumptionSucceededMessage(item);
  }

  @Override
  public final Object get() {
    return "Consumption succeeded: " + item;
  }
}
