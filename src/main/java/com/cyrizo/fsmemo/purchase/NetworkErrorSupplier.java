/*
 * Shared supplier of a new NETWORK TypedException saying the user is not available, thrown by
 * AuthResultMapper when no session exists.
 */
package com.cyrizo.fsmemo.purchase;

import java8.util.function.Supplier;

import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;

final class NetworkErrorSupplier implements Supplier {
  private static final NetworkErrorSupplier INSTANCE = new NetworkErrorSupplier();
  
  @Override
  public final Object get() {
    return new TypedException(ErrorType.NETWORK, "User not available");
  }

  private NetworkErrorSupplier() {
  }

  public static Supplier getInstance() {
    return INSTANCE;
  }
}
