/*
 * Holds one Reminder and, on each get, returns ReminderScheduler.provideTime applied to it, typed
 * only as Object through Supplier.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

public final class ReminderTimeFactory implements Supplier {
  private final Reminder holder;

  private ReminderTimeFactory(Reminder holder) {

    this.holder = holder;
  }

  public static Supplier create(Reminder holder) {
    return new ReminderTimeFactory(holder);
  }

  @Override public Object get() {
    return ReminderScheduler.provideTime(holder);
  }
}
