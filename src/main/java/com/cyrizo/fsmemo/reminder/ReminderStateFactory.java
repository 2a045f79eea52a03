package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideState for the Reminder given to create.
 */
public final class ReminderStateFactory implements ck {
  private final Reminder holder;

  private ReminderStateFactory(Reminder holder) {

    this.holder = holder;
  }

  public static ck create(Reminder holder) {
    return new ReminderStateFactory(holder);
  }

  /**
   * Each call forwards to ReminderScheduler.provideState with the captured Reminder.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideState(holder);
  }
}
