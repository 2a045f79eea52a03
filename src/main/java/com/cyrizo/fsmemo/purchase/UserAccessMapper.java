/*
 * Success step of the login pipeline: turns the server's VersionInfo into a fresh UserTemp that
 * carries a new CacheStore and its version.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.functions.VersionInfo;

final class UserAccessMapper implements rx.functions.Func1 {

  private final SessionManager manager;
  private final Optional socialAccesses;
  private final Optional accessTokens;

  private UserAccessMapper(SessionManager manager, Optional tokens, Optional socials) {
    this.manager = manager;
    this.socialAccesses = socials;
    this.accessTokens = tokens;
  }

  @Override
  public final Object call(final Object input) {

    final VersionInfo resourceVersion = (VersionInfo) input;
    final CacheStore session = CacheStore.create(this.manager.storage, resourceVersion);
    // The stored social access is kept only when the stored token equals the new session's token:
    // stored a with new a keeps it, new b drops it, and no stored token gives empty.
    final Optional socialAccess = this.accessTokens.filter(SessionUserPredicate.create(session)).flatMap(ValueExtractor.create(this.socialAccesses));
    return UserTemp.create(true, Optional.of(session), Optional.of(resourceVersion.version), socialAccess);
  }

  public static rx.functions.Func1 create(SessionManager user, Optional tokens, Optional access) {
    return new UserAccessMapper(user, tokens, access);
  }
}
