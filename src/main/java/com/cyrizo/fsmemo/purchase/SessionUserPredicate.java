/*
 * Predicate that passes a stored access token only when it equals the given session's token;
 * UserAccessMapper uses it to decide whether to keep the social access.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Predicate;

final class SessionUserPredicate implements Predicate {
  
  private final CacheStore session;

  private SessionUserPredicate(CacheStore session) {
    this.session = session;
  }

  @Override
  public final boolean test(final Object input) {
    return ((String) input).equals(this.session.getAccessToken());
  }

  public static Predicate create(CacheStore session) {
    return new SessionUserPredicate(session);
  }
}
