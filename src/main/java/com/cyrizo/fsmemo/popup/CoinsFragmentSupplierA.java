/*
 * Singleton Guava supplier at position 0 of the more-coins supplier list; each get() builds a new
 * BuyCoinsDialog, so no dialog is reused.
 */
package com.cyrizo.fsmemo.popup;

final class CoinsFragmentSupplierA implements com.google.common.base.Supplier {

    private static final CoinsFragmentSupplierA instance = new CoinsFragmentSupplierA();

    private CoinsFragmentSupplierA() {}

    public static com.google.common.base.Supplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return new BuyCoinsDialog();
    }
}
