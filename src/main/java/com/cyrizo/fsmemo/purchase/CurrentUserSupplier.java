/*
 * Supplier behind the manager's memoized user-change observer; it builds the observer from the
 * manager's currentUser as it stands on the first call.
 */
package com.cyrizo.fsmemo.purchase;

import com.cyrizo.fsmemo.ext.util.subscriptions.MainThreadObserver;
import com.google.common.base.Supplier;

final class CurrentUserSupplier implements Supplier {
  
  private final SessionManager manager;

  private CurrentUserSupplier(SessionManager manager) {
    this.manager = manager;
  }

  @Override
  public final Object get() {
    return MainThreadObserver.of(this.manager.currentUser);
  }

  public static Supplier create(SessionManager manager) {
    return new CurrentUserSupplier(manager);
  }
}
