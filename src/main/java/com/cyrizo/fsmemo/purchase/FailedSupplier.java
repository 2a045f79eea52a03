package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * Same text as FailedMessageSupplier. The item's string form is appended on each call.
 */
final class FailedSupplier implements ck {
  private final TaskType item;

  private FailedSupplier(TaskType item) {
    this.item = item;
  }

  public static ck create(TaskType item) {
    return new FailedSupplier(item);
  }

  @Override
  public final Object S_() {
    return "Consumption failed: " + item;
  }
}
