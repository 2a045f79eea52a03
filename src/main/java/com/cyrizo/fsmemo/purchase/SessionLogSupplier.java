package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

/**
 * Builds the log text lazily. The user id is read only when S_ is called.
 */
final class SessionLogSupplier implements ck {
  
  private final CacheStore session;
  
  private SessionLogSupplier(CacheStore session) {
    this.session = session;
  }
  
  @Override
  public Object S_() {
    return "Set user: " + this.session.getUserId();
  }
  
  public static ck create(CacheStore session) {
    return new SessionLogSupplier(session);
  }
}
