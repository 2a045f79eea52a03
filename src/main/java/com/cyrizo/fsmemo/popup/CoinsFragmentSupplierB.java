/*
 * Singleton Guava supplier at position 1 of the more-coins supplier list; each get() returns a
 * newly built BuyCoinsDialog.
 */
package com.cyrizo.fsmemo.popup;

final class CoinsFragmentSupplierB implements com.google.common.base.Supplier {

    private static final CoinsFragmentSupplierB instance = new CoinsFragmentSupplierB();

    private CoinsFragmentSupplierB() {}

    public static com.google.common.base.Supplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return new BuyCoinsDialog();
    }
}
