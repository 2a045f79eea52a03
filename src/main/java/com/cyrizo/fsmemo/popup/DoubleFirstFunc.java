/*
 * Maps each value of an Rx stream through LanguageScreen.scaleDown; any input that is not a Double
 * fails the cast with ClassCastException.
 */
package com.cyrizo.fsmemo.popup;

/**
 * Stateless adapter that sends a Double to LanguageScreen.scaleDown.
 */
final class DoubleFirstFunc implements rx.functions.Func1 {

    /**
     * One shared instance is enough because the function keeps no fields.
     */
    private static final DoubleFirstFunc instance = new DoubleFirstFunc();

    private DoubleFirstFunc() {}

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object obj) {
        return LanguageScreen.scaleDown((Double) obj);
    }
}
