package com.cyrizo.fsmemo.purchase;

import c.b.cb;

/**
 * Fallback after a failed or timed-out authentication.
 */
final class LoginErrorMapper implements rx.d.aa {

  private final SessionManager manager;
  private final cb socialAccesses;

  private LoginErrorMapper(SessionManager user, cb social) {
    this.manager = user;
    this.socialAccesses = social;
  }

  @Override
  public final Object a(final Object err) {

    this.manager.errorReporter.log((Throwable) err);
    final cb<CacheStore> session = CacheStore.open(this.manager.storage);
    // Uses the session opened from storage, marked not fresh and with cb.a() as the version.
    return UserTemp.create(false, session, cb.a(), this.socialAccesses);
  }

  public static rx.d.aa create(SessionManager user, cb social) {
    return new LoginErrorMapper(user, social);
  }
}
