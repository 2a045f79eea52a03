/*
 * Wraps a single CoinProduct in a java8 Supplier. create builds the wrapper, and every get returns
 * that same product unchanged, including null.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.billing.CoinProduct;

final class CoinPackageSupplier implements java8.util.function.Supplier {
  private final CoinProduct coinPackage;

  private CoinPackageSupplier(CoinProduct coinPackage) {
    this.coinPackage = coinPackage;
  }

  public static java8.util.function.Supplier create(CoinProduct coinPackage) {
    return new CoinPackageSupplier(coinPackage);
  }

  @Override
  public Object get() {
    return coinPackage;
  }
}
