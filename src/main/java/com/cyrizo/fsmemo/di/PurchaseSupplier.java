/*
 * Wraps a CoinProduct in a java8 Supplier whose get returns that same product, typed as Object, on
 * every call.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.billing.CoinProduct;

final class PurchaseSupplier implements java8.util.function.Supplier {
  private final CoinProduct crystalType;

  private PurchaseSupplier(CoinProduct crystalType) {
    this.crystalType = crystalType;
  }

  public static java8.util.function.Supplier of(CoinProduct crystalType) {
    return new PurchaseSupplier(crystalType);
  }

  @Override
public final Object get() {
    return (Object) crystalType;
  }
}
