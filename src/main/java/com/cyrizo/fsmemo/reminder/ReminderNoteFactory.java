/*
 * Holds one note string and, on each get, returns ReminderScheduler.provideNote applied to it as
 * an untyped Supplier result.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

public final class ReminderNoteFactory implements Supplier {
  private final String note;

  private ReminderNoteFactory(String note) {

    this.note = note;
  }

  public static Supplier create(String note) {
    return new ReminderNoteFactory(note);
  }

  @Override public Object get() {
    return ReminderScheduler.provideNote(note);
  }
}
