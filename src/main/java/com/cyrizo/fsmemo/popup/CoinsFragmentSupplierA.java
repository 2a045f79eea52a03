package com.cyrizo.fsmemo.popup;

/**
 * Shared instance with no state. Each a() call builds a new CoinPrompt.
 */
final class CoinsFragmentSupplierA implements com.google.b.b.eg {

    private static final CoinsFragmentSupplierA instance = new CoinsFragmentSupplierA();

    private CoinsFragmentSupplierA() {}

    public static com.google.b.b.eg getInstance() {
        return instance;
    }

    @Override
    public final Object a() {
        return new CoinPrompt();
    }
}
