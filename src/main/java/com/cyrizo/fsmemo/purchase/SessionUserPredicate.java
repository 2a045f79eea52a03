package com.cyrizo.fsmemo.purchase;

import c.b.b.cd;

/**
 * True only when the input string equals the session's user id. The id is read at test time.
 */
final class SessionUserPredicate implements cd {
  
  private final CacheStore session;

  private SessionUserPredicate(CacheStore session) {
    this.session = session;
  }

  @Override
  public final boolean a(final Object input) {
    return ((String) input).equals(this.session.getUserId());
  }

  public static cd create(CacheStore session) {
    return new SessionUserPredicate(session);
  }
}
