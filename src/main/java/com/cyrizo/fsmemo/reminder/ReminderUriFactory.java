/*
 * Holds one uri string and, on each get, returns ReminderScheduler.provideUri applied to it as an
 * untyped Supplier result.
 */
package com.cyrizo.fsmemo.reminder;

import java8.util.function.Supplier;

public final class ReminderUriFactory implements Supplier {
  private final String uri;

  private ReminderUriFactory(String uri) {

    this.uri = uri;
  }

  public static Supplier create(String uri) {
    return new ReminderUriFactory(uri);
  }

  @Override public Object get() {
    return ReminderScheduler.provideUri(uri);
  }
}
