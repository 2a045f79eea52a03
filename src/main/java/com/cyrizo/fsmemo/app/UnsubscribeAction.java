/*
 * Stateless singleton consumer that unsubscribes the Subscription it is given.
 * ImageLoadLifecycleAction applies it to the left side of each tracked load.
 */
package com.cyrizo.fsmemo.app;

import rx.Subscription;

final class UnsubscribeAction implements java8.util.function.Consumer {

    private static final UnsubscribeAction INSTANCE = new UnsubscribeAction();

    private UnsubscribeAction() {
    }

    public static java8.util.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object o) {
        ((Subscription) o).unsubscribe();
    }
}
