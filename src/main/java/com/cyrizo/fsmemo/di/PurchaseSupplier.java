package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.billing.CoinProduct;

/**
 * Supplier that always returns the CoinProduct given to of(), cast to Object.
 */
final class PurchaseSupplier implements c.b.b.ck {
  private final CoinProduct crystalType;

  private PurchaseSupplier(CoinProduct crystalType) {
    this.crystalType = crystalType;
  }

  public static c.b.b.ck of(CoinProduct crystalType) {
    return new PurchaseSupplier(crystalType);
  }

  @Override
public final Object S_() {
    return (Object) crystalType;
  }
}
