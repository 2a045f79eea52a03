/*
 * Function that applies a CacheStore as the manager's current session, passing the captured social
 * access or null when that Optional is empty, and returns the resulting access token.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

final class AccessTokenMapper implements java8.util.function.Function {

  private final SessionManager manager;
  private final Optional socialAccess;

  private AccessTokenMapper(SessionManager user, Optional social) {
    this.manager = user;
    this.socialAccess = social;
  }

  @Override
  public final Object apply(final Object session) {
    return this.manager.applySession((CacheStore) session, (SocialAccess) this.socialAccess.orElse(null)).accessToken;
  }

  public static java8.util.function.Function create(SessionManager user, Optional access) {
    return new AccessTokenMapper(user, access);
  }
}
