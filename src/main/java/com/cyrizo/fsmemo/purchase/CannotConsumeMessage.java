package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * Same text as CannotConsumeSupplier. The item's string form is appended on each call.
 */
final class CannotConsumeMessage implements ck {
  private final TaskType item;

  private CannotConsumeMessage(TaskType item) {
    this.item = item;
  }

  public static ck create(TaskType item) {
    return new CannotConsumeMessage(item);
  }

  @Override
  public final Object S_() {
    return "Cannot consume: " + item;
  }
}
