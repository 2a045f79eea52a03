/*
 * Raw Supplier that defers StorePopupFragment.resultFor on the captured CoinProduct until get() is
 * called, and returns the result untyped as Object.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.billing.CoinProduct;

import java8.util.function.Supplier;

final class ResultSupplier implements Supplier {
  private final CoinProduct source;

  private ResultSupplier(CoinProduct source) {
    this.source = source;
  }

  public static Supplier create(CoinProduct source) {
    return new ResultSupplier(source);
  }

  @Override
  public Object get() {
    return StorePopupFragment.resultFor(source);
  }
}
