package com.cyrizo.fsmemo.popup;

/**
 * Stateless adapter that sends a Double to LanguageScreen.scaleFirst.
 */
final class DoubleFirstFunc implements rx.d.aa {

    private static final DoubleFirstFunc instance = new DoubleFirstFunc();

    private DoubleFirstFunc() {}

    public static rx.d.aa getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object obj) {
        return LanguageScreen.scaleFirst((Double) obj);
    }
}
