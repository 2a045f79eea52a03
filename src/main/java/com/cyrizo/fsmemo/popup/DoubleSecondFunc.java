/*
 * Maps each value of an Rx stream through LanguageScreen.scaleUp; any input that is not a Double
 * fails the cast with ClassCastException.
 */
package com.cyrizo.fsmemo.popup;

/**
 * Stateless adapter that sends a Double to LanguageScreen.scaleUp.
 */
final class DoubleSecondFunc implements rx.functions.Func1 {

    /**
     * One shared instance is enough because the function keeps no fields.
     */
    private static final DoubleSecondFunc instance = new DoubleSecondFunc();

    private DoubleSecondFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return LanguageScreen.scaleUp((Double) obj);
    }
}
