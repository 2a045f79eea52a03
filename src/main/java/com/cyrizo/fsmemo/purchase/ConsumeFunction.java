package com.cyrizo.fsmemo.purchase;

import c.b.b.al;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.userdata.UserSession;

/**
 * Opens a session from a UserSession with the preferences fixed at creation. Any other input type
 * fails the cast.
 */
final class ConsumeFunction implements al {
  private final AppPreferences app;

  private ConsumeFunction(AppPreferences app) {
    this.app = app;
  }

  public static al create(AppPreferences app) {
    return new ConsumeFunction(app);
  }

  @Override
  public final Object a(Object item) {
    return CacheStore.openSession(app, (UserSession) item);
  }
}
