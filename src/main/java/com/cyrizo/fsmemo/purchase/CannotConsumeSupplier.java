package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * Same text as CannotConsumeMessage. The item's string form is appended on each call.
 */
final class CannotConsumeSupplier implements ck {
  private final TaskType item;

  private CannotConsumeSupplier(TaskType item) {
    this.item = item;
  }

  public static ck create(TaskType item) {
    return new CannotConsumeSupplier(item);
  }

  @Override
  public final Object S_() {
    return "Cannot consume: " + item;
  }
}
