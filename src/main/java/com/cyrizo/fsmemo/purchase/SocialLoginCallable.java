/*
 * Callable that sends the current session's access token, together with the given social access,
 * to the auth service's social login. A session must have been applied first, and each call reads
 * the token current at that time.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.SocialAccess;

import java.util.concurrent.Callable;

public final class SocialLoginCallable implements Callable {

  private final SessionManager manager;
  private final SocialAccess socialAccess;

  private SocialLoginCallable(SessionManager manager, SocialAccess access) {
    this.manager = manager;
    this.socialAccess = access;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object call() {
    return this.manager.authService.socialLogin(Optional.of(this.manager.getSession().getAccessToken()), socialAccess);
  }

  public static Callable create(SessionManager user, SocialAccess access) {
    return new SocialLoginCallable(user, access);
  }
}
