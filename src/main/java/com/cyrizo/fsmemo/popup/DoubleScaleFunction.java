/*
 * Stateless shared Rx function that multiplies each Double by 0.4, so 2.5 becomes 1.0. Any input
 * that is not a Double throws ClassCastException.
 */
package com.cyrizo.fsmemo.popup;

final class DoubleScaleFunction implements rx.functions.Func1 {
    private static final DoubleScaleFunction INSTANCE = new DoubleScaleFunction();

    private DoubleScaleFunction() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public final Object call(final Object aDouble) {
        return (Double) aDouble * 0.4;
    }
}
