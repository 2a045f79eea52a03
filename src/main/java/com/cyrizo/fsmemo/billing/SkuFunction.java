/*
 * Stateless singleton Guava function that reads a CoinProduct's store id; PurchaseProcessor uses
 * it to index products by that id.
 */
package com.cyrizo.fsmemo.billing;

import com.google.common.base.Function;

final class SkuFunction implements Function<CoinProduct, String> {

  private static final SkuFunction INSTANCE = new SkuFunction();

  private SkuFunction() {
  }

  public static Function<CoinProduct, String> instance() {
    return INSTANCE;
  }

  @Override
  public final String apply(final CoinProduct product) {
    return product.sku;
  }

}
