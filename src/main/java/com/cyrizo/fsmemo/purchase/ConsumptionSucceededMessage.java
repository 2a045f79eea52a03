package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * Same text as SucceededSupplier. The item's string form is appended on each S_ call.
 */
final class ConsumptionSucceededMessage implements ck {
  private final TaskType item;

  private ConsumptionSucceededMessage(TaskType item) {
    this.item = item;
  }

  public static ck create(TaskType item) {
    return new ConsumptionSucceededMessage(item);
  }

  @Override
  public final Object S_() {
    return "Consumption succeeded: " + item;
  }
}
