package com.cyrizo.fsmemo.popup;

/**
 * Stateless adapter that sends a Double to LanguageScreen.scaleSecond.
 */
final class DoubleSecondFunc implements rx.d.aa {

    private static final DoubleSecondFunc instance = new DoubleSecondFunc();

    private DoubleSecondFunc() {}

    public static rx.d.aa getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object obj) {
        return LanguageScreen.scaleSecond((Double) obj);
    }
}
