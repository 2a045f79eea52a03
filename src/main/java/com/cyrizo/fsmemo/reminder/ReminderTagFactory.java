/*
 * Holds one tag string and, on each get, returns ReminderScheduler.provideTag applied to it as an
 * untyped Supplier result.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

public final class ReminderTagFactory implements Supplier {
  private final String tag;

  private ReminderTagFactory(String tag) {

    this.tag = tag;
  }

  public static Supplier create(String tag) {
    return new ReminderTagFactory(tag);
  }

  @Override public Object get() {
    return ReminderScheduler.provideTag(tag);
  }
}
