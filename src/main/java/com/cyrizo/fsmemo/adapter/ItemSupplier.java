package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.billing.CoinProduct;

/**
 * Every S_ call runs BuyCoinsAdapter.fromProduct again with the captured product. No result is
 * kept.
 */
final class ItemSupplier implements c.b.b.ck {
    private final CoinProduct product;

    private ItemSupplier(CoinProduct product) {
        this.product = product;
    }

    public static c.b.b.ck create(CoinProduct product) {
        return new ItemSupplier(product);
    }

    @Override
    public final Object S_() {
        return BuyCoinsAdapter.fromProduct(product);
    }
}
