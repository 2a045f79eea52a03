package com.cyrizo.fsmemo.purchase;

import c.b.b.ck;

import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

/**
 * Shared stateless instance. Each S_ call builds a new TypedException, so separate throws never
 * share one exception object.
 */
final class NetworkErrorSupplier implements ck {
  private static final NetworkErrorSupplier INSTANCE = new NetworkErrorSupplier();
  
  @Override
  public final Object S_() {
    return new TypedException(ErrorType.NETWORK, "User not available");
  }

  private NetworkErrorSupplier() {
  }

  public static ck getInstance() {
    return INSTANCE;
  }
}
