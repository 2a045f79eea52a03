package com.cyrizo.fsmemo.popup;

/**
 * Shared instance with no state. Each a() call builds a new CoinPrompt.
 */
final class CoinsFragmentSupplierC implements com.google.b.b.eg {

    private static final CoinsFragmentSupplierC instance = new CoinsFragmentSupplierC();

    private CoinsFragmentSupplierC() {}

    public static com.google.b.b.eg getInstance() {
        return instance;
    }

    @Override
    public final Object a() {
        return new CoinPrompt();
    }
}
