package com.cyrizo.fsmemo.popup;

/**
 * Shared stateless instance; it ignores both arguments and returns
 * PopupManager.unsupportedSource().
 */
final class PopupSourceFunction implements c.b.b.d_2 {
    private static final PopupSourceFunction INSTANCE = new PopupSourceFunction();

    private PopupSourceFunction() {
    }

    public static c.b.b.d_2 instance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object value, Object previous) {
        return PopupManager.unsupportedSource();
    }
}
