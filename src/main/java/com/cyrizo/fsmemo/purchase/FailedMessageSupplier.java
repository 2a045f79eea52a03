package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.ext.userdata.TaskType;

/**
 * The text is built on each S_ call from the item's string form, not at creation.
 */
final class FailedMessageSupplier implements ck {
  private final TaskType item;

  private FailedMessageSupplier(TaskType item) {
    this.item = item;
  }

  public static ck create(TaskType item) {
    return new FailedMessageSupplier(item);
  }

  @Override
  public final Object S_() {
    return "Consumption failed: " + item;
  }
}
