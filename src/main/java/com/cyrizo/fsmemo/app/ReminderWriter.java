/*
 * Consumer that saves one reminder: it marks the id with FLAG_SET in boundCache, then stores the
 * Reminder under the same id in the ValueSink it receives, which must be a ValueSink or the cast
 * throws.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.database.Cache;
import com.cyrizo.fsmemo.ext.util.database.ValueSink;
import com.cyrizo.fsmemo.reminder.Reminder;

public final class ReminderWriter implements java8.util.function.Consumer {
  private final Cache boundCache;
  private final String id;
  private final Reminder reminder;

  private ReminderWriter(Cache boundCache, String id, Reminder reminder) {
    this.boundCache = boundCache;
    this.id = id;
    this.reminder = reminder;
  }

  public static java8.util.function.Consumer create(Cache boundCache, String id, Reminder reminder) {
    return new ReminderWriter(boundCache, id, reminder);
  }

  @Override
  public void accept(Object vs) {
    this.boundCache.put(this.id, AppPreferences.FLAG_SET);
    ((ValueSink) vs).put(this.id, this.reminder);
  }
}
