/*
 * Callable that, on each call, calls the auth service's logout with the access token of the
 * current session, so a session must have been applied first.
 */
package com.cyrizo.fsmemo.purchase;

import java.util.concurrent.Callable;

public final class CurrentAccountCallable implements Callable {
  
  private final SessionManager manager;

  private CurrentAccountCallable(SessionManager manager) {
    this.manager = manager;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object call() {
    return this.manager.authService.logout(this.manager.getSession().getAccessToken());
  }

  public static Callable create(SessionManager manager) {
    return new CurrentAccountCallable(manager);
  }
}
