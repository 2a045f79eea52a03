/*
 * Singleton Guava supplier at position 2 of the more-coins supplier list; each get() returns a
 * newly built BuyCoinsDialog.
 */
package com.cyrizo.fsmemo.popup;

final class CoinsFragmentSupplierC implements com.google.common.base.Supplier {

    private static final CoinsFragmentSupplierC instance = new CoinsFragmentSupplierC();

    private CoinsFragmentSupplierC() {}

    public static com.google.common.base.Supplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return new BuyCoinsDialog();
    }
}
