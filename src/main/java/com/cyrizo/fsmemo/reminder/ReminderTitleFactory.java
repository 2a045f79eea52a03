/*
 * Holds one title string and, on each get, returns ReminderScheduler.provideTitle applied to it as
 * an untyped Supplier result.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

public final class ReminderTitleFactory implements Supplier {
  private final String title;

  private ReminderTitleFactory(String title) {

    this.title = title;
  }

  public static Supplier create(String title) {
    return new ReminderTitleFactory(title);
  }

  @Override public Object get() {
    return ReminderScheduler.provideTitle(title);
  }
}
