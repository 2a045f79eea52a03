/*
 * Builds, on each call, a Single that logs in with the stored account's token and ends in a
 * Flagged VersionedAccessToken.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.userdata.UserSession;
import com.cyrizo.fsmemo.ext.functions.VersionInfo;
import rx.Single;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class DelayedLoginCallable implements Callable {
  
  private final SessionManager manager;
  private final long timeout;
  
  private DelayedLoginCallable(SessionManager manager) {
    this.manager = manager;
    // 12000 ms, which is 12 seconds; after that the login errors and the fallback below takes
    // over.
    this.timeout = 12000L;
  }

  @Override
  public final Object call() {
    final Optional<UserSession> session = this.manager.storage.getUserAccount();
    final Optional token = session.map(AccessTokenExtractor.getInstance());
    final Optional social = session.flatMap(SocialAccessWrapper.getInstance());
    // Server success yields a fresh UserTemp; any error, including the timeout, is logged and
    // replaced by the locally stored session; AuthResultMapper then applies whichever one arrived.
    return ((Single<VersionInfo>)this.manager.authService.login(token))
        .timeout(this.timeout, TimeUnit.MILLISECONDS)
        .subscribeOn(rx.schedulers.Schedulers.newThread())
        .map(UserAccessMapper.create(this.manager, token, social))
        .onErrorReturn(LoginErrorMapper.create(this.manager, social))
        .map(AuthResultMapper.create(this.manager));
  }

  public static Callable create(SessionManager manager) {
    return new DelayedLoginCallable(manager);
  }
}
