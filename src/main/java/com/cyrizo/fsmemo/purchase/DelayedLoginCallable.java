package com.cyrizo.fsmemo.purchase;

import c.b.cb;

import com.cyrizo.fsmemo.ext.userdata.UserSession;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;
import rx.Single;
import rx.e.a.mt;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Re-authenticates with the stored access token and bounds the call by a timeout. AuthResultMapper
 * runs on both the server path and the fallback path.
 */
public final class DelayedLoginCallable implements Callable {
  
  private final SessionManager manager;
  private final long timeout;
  
  private DelayedLoginCallable(SessionManager manager) {
    this.manager = manager;
    // Timeout in milliseconds: 12000 ms is 12 seconds.
    this.timeout = 12000L;
  }

  @Override
  public final Object call() {
    final cb<UserSession> session = this.manager.storage.getUserAccount();
    final cb token = session.a(AccessTokenExtractor.getInstance());
    final cb social = session.b(SocialAccessWrapper.getInstance());
    // After timeout ms the call fails with a TimeoutException. LoginErrorMapper logs failures and
    // builds a stored-session fallback.
    return ((Single<VersionInfo>)this.manager.authService.authenticate(token))
        .a(new mt<VersionInfo>(this.timeout, TimeUnit.MILLISECONDS, Single.a(Single.a(new TimeoutException())), rx.i.m.c()))
        .b(rx.i.m.b())
        .a(UserAccessMapper.create(this.manager, token, social))
        .b(LoginErrorMapper.create(this.manager, social))
        .a(AuthResultMapper.create(this.manager));
  }

  public static Callable create(SessionManager manager) {
    return new DelayedLoginCallable(manager);
  }
}
