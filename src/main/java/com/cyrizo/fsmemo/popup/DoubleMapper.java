/*
 * One shared stateless RxJava Func1 that casts each value to Double and returns
 * ConnectFacebookDialog.scaleDensity applied to it.
 */
package com.cyrizo.fsmemo.popup;

final class DoubleMapper implements rx.functions.Func1 {

    private static final DoubleMapper instance = new DoubleMapper();

    private DoubleMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public final Object call(Object value) {
        return ConnectFacebookDialog.scaleDensity((Double) value);
    }
}
