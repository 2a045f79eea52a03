package com.cyrizo.fsmemo.popup;

final class DoubleMapper implements rx.d.aa {

    /**
     * There is no state, so one shared instance serves every caller.
     */
    private static final DoubleMapper instance = new DoubleMapper();

    private DoubleMapper() {
    }

    public static rx.d.aa getInstance() {
        return instance;
    }

    @Override
    public final Object a(Object value) {
        // Input must be a Double, or the cast throws ClassCastException.
        return ConnectFacebookDialog.scaleDensity((Double) value);
    }
}
