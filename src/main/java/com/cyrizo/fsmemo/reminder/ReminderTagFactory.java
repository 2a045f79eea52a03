package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideTag for the tag given to create.
 */
public final class ReminderTagFactory implements ck {
  private final String tag;

  private ReminderTagFactory(String tag) {

    this.tag = tag;
  }

  public static ck create(String tag) {
    return new ReminderTagFactory(tag);
  }

  /**
   * Each call forwards the stored tag to ReminderScheduler.provideTag.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideTag(tag);
  }
}
