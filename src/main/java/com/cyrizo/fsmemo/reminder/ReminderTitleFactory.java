package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideTitle for the title given to create.
 */
public final class ReminderTitleFactory implements ck {
  private final String title;

  private ReminderTitleFactory(String title) {

    this.title = title;
  }

  public static ck create(String title) {
    return new ReminderTitleFactory(title);
  }

  /**
   * Each call forwards the stored title to ReminderScheduler.provideTitle.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideTitle(title);
  }
}
