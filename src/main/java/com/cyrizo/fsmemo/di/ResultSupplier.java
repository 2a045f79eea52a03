package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.billing.CoinProduct;

import c.b.b.ck;

/**
 * Calls StorePopupFragment.resultFor on the captured product each time S_ is invoked.
 */
final class ResultSupplier implements ck {
  private final CoinProduct source;

  private ResultSupplier(CoinProduct source) {
    this.source = source;
  }

  public static ck create(CoinProduct source) {
    return new ResultSupplier(source);
  }

  @Override
  public Object S_() {
    return StorePopupFragment.resultFor(source);
  }
}
