/*
 * Visible only inside the reminder package. It holds one text string and on each get returns
 * ReminderScheduler.provideText applied to it.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

final class ReminderTextFactory implements Supplier {
  private final String text;

  private ReminderTextFactory(String text) {

    this.text = text;
  }

  public static Supplier create(String text) {
    return new ReminderTextFactory(text);
  }

  @Override public Object get() {
    return ReminderScheduler.provideText(text);
  }
}
