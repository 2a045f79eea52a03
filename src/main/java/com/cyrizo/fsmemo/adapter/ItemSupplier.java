/*
 * Supplier that calls BuyCoinsAdapter.fromProduct with the captured CoinProduct on every get call;
 * no result is kept between calls.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.billing.CoinProduct;

final class ItemSupplier implements java8.util.function.Supplier {
    private final CoinProduct product;

    private ItemSupplier(CoinProduct product) {
        this.product = product;
    }

    public static java8.util.function.Supplier create(CoinProduct product) {
        return new ItemSupplier(product);
    }

    @Override
    public final Object get() {
        return BuyCoinsAdapter.fromProduct(product);
    }
}
