/*
 * Builds a log message naming the session's access token lazily; the string is computed only when
 * get is called.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

final class SessionLogSupplier implements Supplier {
  
  private final CacheStore session;
  
  private SessionLogSupplier(CacheStore session) {
    this.session = session;
  }
  
  @Override
  public Object get() {
    return "Set user: " + this.session.getAccessToken();
  }
  
  public static Supplier create(CacheStore session) {
    return new SessionLogSupplier(session);
  }
}
