package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

/**
 * Makes the given session active together with the captured social access.
 */
final class AccessTokenMapper implements c.b.b.al {

  private final SessionManager manager;
  private final cb socialAccess;

  private AccessTokenMapper(SessionManager user, cb social) {
    this.manager = user;
    this.socialAccess = social;
  }

  /**
   * Returns the access token of the UserSession that applySession built.
   */
  @Override
  public final Object a(final Object session) {
    return this.manager.applySession((CacheStore) session, (SocialAccess) this.socialAccess.c(null)).accessToken;
  }

  public static c.b.b.al create(SessionManager user, cb access) {
    return new AccessTokenMapper(user, access);
  }
}
