package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideNote for the note given to create.
 */
public final class ReminderNoteFactory implements ck {
  private final String note;

  private ReminderNoteFactory(String note) {

    this.note = note;
  }

  public static ck create(String note) {
    return new ReminderNoteFactory(note);
  }

  /**
   * Each call forwards the stored note to ReminderScheduler.provideNote.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideNote(note);
  }
}
