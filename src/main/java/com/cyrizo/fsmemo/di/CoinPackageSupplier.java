package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.billing.CoinProduct;

/**
 * Holds one CoinProduct and returns it unchanged from S_().
 */
final class CoinPackageSupplier implements c.b.b.ck {
  private final CoinProduct coinPackage;

  private CoinPackageSupplier(CoinProduct coinPackage) {
    this.coinPackage = coinPackage;
  }

  public static c.b.b.ck create(CoinProduct coinPackage) {
    return new CoinPackageSupplier(coinPackage);
  }

  @Override
  public Object S_() {
    return coinPackage;
  }
}
