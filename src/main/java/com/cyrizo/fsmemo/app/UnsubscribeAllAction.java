/*
 * Public singleton consumer that cancels the one Subscription passed to it by calling unsubscribe.
 * Any other argument type throws ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import rx.Subscription;

public final class UnsubscribeAllAction implements java8.util.function.Consumer {

    private static final UnsubscribeAllAction INSTANCE = new UnsubscribeAllAction();

    private UnsubscribeAllAction() {
    }

    public static java8.util.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object o) {
        ((Subscription) o).unsubscribe();
    }
}
