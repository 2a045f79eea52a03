/*
 * Stateless BiFunction singleton that PopupFragment passes into AppComponents; each application
 * ignores both arguments and returns whatever PopupManager.unsupportedSource yields.
 */
package com.cyrizo.fsmemo.popup;

final class PopupSourceFunction implements java8.util.function.BiFunction {
    private static final PopupSourceFunction INSTANCE = new PopupSourceFunction();

    private PopupSourceFunction() {
    }

    public static java8.util.function.BiFunction instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object value, Object previous) {
        return PopupManager.unsupportedSource();
    }
}
