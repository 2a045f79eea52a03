/*
 * Adapts CacheStore.openSession to a java8 Function: each UserSession passed in goes, with the
 * captured AppPreferences, to that static method, and its result is returned.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Function;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.userdata.UserSession;

final class ConsumeFunction implements Function {
  private final AppPreferences app;

  private ConsumeFunction(AppPreferences app) {
    this.app = app;
  }

  public static Function create(AppPreferences app) {
    return new ConsumeFunction(app);
  }

  @Override
  public final Object apply(Object item) {
    // Input that is not a UserSession fails this cast.
    return CacheStore.openSession(app, (UserSession) item);
  }
}
