package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * Same text as ConsumptionSucceededMessage. The item's string form is appended on each call.
 */
final class SucceededSupplier implements ck {
  private final TaskType item;

  private SucceededSupplier(TaskType item) {
    this.item = item;
  }

  public static ck create(TaskType item) {
    return new SucceededSupplier(item);
  }

  @Override
  public final Object S_() {
    return "Consumption succeeded: " + item;
  }
}
