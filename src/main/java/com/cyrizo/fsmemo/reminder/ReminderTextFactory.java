package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideText for the text given to create.
 */
final class ReminderTextFactory implements ck {
  private final String text;

  private ReminderTextFactory(String text) {

    this.text = text;
  }

  public static ck create(String text) {
    return new ReminderTextFactory(text);
  }

  /**
   * Each call forwards the stored text to ReminderScheduler.provideText.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideText(text);
  }
}
