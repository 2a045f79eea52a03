package com.cyrizo.fsmemo.billing;

import com.google.b.b.bq;

/**
 * Stateless, so one shared instance serves every lookup built from it.
 */
final class SkuFunction implements bq<CoinProduct, String> {

  private static final SkuFunction INSTANCE = new SkuFunction();

  private SkuFunction() {
  }

  public static bq<CoinProduct, String> instance() {
    return INSTANCE;
  }

  @Override
  public final String a(final CoinProduct product) {
    return product.sku;
  }

}
