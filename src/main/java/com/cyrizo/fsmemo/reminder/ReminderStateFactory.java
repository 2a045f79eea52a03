/*
 * Holds one Reminder and, on each get, returns ReminderScheduler.provideState applied to it, typed
 * only as Object through Supplier.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

public final class ReminderStateFactory implements Supplier {
  private final Reminder holder;

  private ReminderStateFactory(Reminder holder) {

    this.holder = holder;
  }

  public static Supplier create(Reminder holder) {
    return new ReminderStateFactory(holder);
  }

  @Override public Object get() {
    return ReminderScheduler.provideState(holder);
  }
}
