package com.cyrizo.fsmemo.popup;

/**
 * Shared instance with no state. Each a() call builds a new CoinPrompt.
 */
final class CoinsFragmentSupplierB implements com.google.b.b.eg {

    private static final CoinsFragmentSupplierB instance = new CoinsFragmentSupplierB();

    private CoinsFragmentSupplierB() {}

    public static com.google.b.b.eg getInstance() {
        return instance;
    }

    @Override
    public final Object a() {
        return new CoinPrompt();
    }
}
