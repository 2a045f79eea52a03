package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.functions.VersionInfo;

/**
 * Turns a server VersionInfo into a fresh CacheStore. The stored social access is kept only for
 * the same user.
 */
final class UserAccessMapper implements rx.d.aa {

  private final SessionManager manager;
  private final cb socialAccesses;
  private final cb accessTokens;

  private UserAccessMapper(SessionManager manager, cb tokens, cb socials) {
    this.manager = manager;
    this.socialAccesses = socials;
    this.accessTokens = tokens;
  }

  @Override
  public final Object a(final Object input) {

    final VersionInfo resourceVersion = (VersionInfo) input;
    final CacheStore session = CacheStore.create(this.manager.storage, resourceVersion);
    // The stored social access carries over only when the stored access token equals the new
    // session's user id.
    final cb socialAccess = this.accessTokens.a(SessionUserPredicate.create(session)).b(ValueExtractor.create(this.socialAccesses));
    // true marks the result as fresh from the server.
    return UserTemp.create(true, cb.a(session), cb.a(resourceVersion.version), socialAccess);
  }

  public static rx.d.aa create(SessionManager user, cb tokens, cb access) {
    return new UserAccessMapper(user, tokens, access);
  }
}
