package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.util.subscriptions.MainThreadObserver;
import com.google.b.b.eg;

/**
 * Builds the expiry observer seeded with the current session's token expiry. getSession throws if
 * no session is set yet.
 */
final class ExpirySubjectSupplier implements eg {

  private final SessionManager manager;

  private ExpirySubjectSupplier(SessionManager user) {
    this.manager = user;
  }

  public static eg create(SessionManager user) {
    return new ExpirySubjectSupplier(user);
  }

  @Override
  public final Object a() {
    return MainThreadObserver.of(this.manager.getSession().getTokenExpiry());
  }
}
