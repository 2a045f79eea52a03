/*
 * Enum of purchasable coin products, each with the store product id used for lookups and a numeric
 * alias.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.annotation.TypeTagB;

@TypeTagB
public enum CoinProduct {

  COINS_1000("com.cyrizo.fsmemo.coins2000", 1),

  COINS_1900("com.cyrizo.fsmemo.coins4600", 2),

  COINS_3800("com.cyrizo.fsmemo.coins7600", 3),

  COINS_5700("com.cyrizo.fsmemo.coins9300", 4),

  COINS_7600("com.cyrizo.fsmemo.coins11000", 5),

  COINS_9600("com.cyrizo.fsmemo.coins13900", 6);

  /** Unique product identifier */
  public final String sku;

  /**
   * One small integer per product, running 1 to 6 in declaration order.
   */
  public final int alias;

  CoinProduct(String sku, int alias) {
    this.sku = sku;
    this.alias = alias;
  }

}
