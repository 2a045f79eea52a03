package com.cyrizo.fsmemo.reminder;

import c.b.b.ck;

/**
 * Supplies ReminderScheduler.provideUri for the uri given to create.
 */
public final class ReminderUriFactory implements ck {
  private final String uri;

  private ReminderUriFactory(String uri) {

    this.uri = uri;
  }

  public static ck create(String uri) {
    return new ReminderUriFactory(uri);
  }

  /**
   * Each call forwards the stored uri to ReminderScheduler.provideUri.
   */
  @Override public Object S_() {
    return ReminderScheduler.provideUri(uri);
  }
}
