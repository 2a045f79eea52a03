package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideTime for the Reminder given to create.
 */
public final class ReminderTimeFactory implements ck {
  private final Reminder holder;

  private ReminderTimeFactory(Reminder holder) {

    this.holder = holder;
  }

  public static ck create(Reminder holder) {
    return new ReminderTimeFactory(holder);
  }

  /**
   * Each call forwards the captured Reminder to ReminderScheduler.provideTime.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideTime(holder);
  }
}
