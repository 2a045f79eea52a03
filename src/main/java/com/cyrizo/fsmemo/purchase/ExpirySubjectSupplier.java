/*
 * Supplier behind SessionManager's memoized token-expiry observer, built from the current
 * session's getGold value, so its first call must come after a session has been applied.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.util.subscriptions.MainThreadObserver;
import com.google.common.base.Supplier;

final class ExpirySubjectSupplier implements Supplier {

  private final SessionManager manager;

  private ExpirySubjectSupplier(SessionManager user) {
    this.manager = user;
  }

  public static Supplier create(SessionManager user) {
    return new ExpirySubjectSupplier(user);
  }

  @Override
  public final Object get() {
    return MainThreadObserver.of(this.manager.getSession().getGold());
  }
}
