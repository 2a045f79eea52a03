/*
 * Login fallback: logs the error and builds a non-fresh UserTemp from the stored CacheStore, with
 * no resource version and the stored social access.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

final class LoginErrorMapper implements rx.functions.Func1 {

  private final SessionManager manager;
  private final Optional socialAccesses;

  private LoginErrorMapper(SessionManager user, Optional social) {
    this.manager = user;
    this.socialAccesses = social;
  }

  @Override
  public final Object call(final Object err) {

    this.manager.errorReporter.log((Throwable) err);
    // Empty when nothing is stored, which makes AuthResultMapper throw.
    final Optional<CacheStore> session = CacheStore.open(this.manager.storage);
    return UserTemp.create(false, session, Optional.empty(), this.socialAccesses);
  }

  public static rx.functions.Func1 create(SessionManager user, Optional social) {
    return new LoginErrorMapper(user, social);
  }
}
