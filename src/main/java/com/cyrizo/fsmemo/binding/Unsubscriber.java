/*
 * Stateless shared Consumer that unsubscribes the Subscription it is given; FeatureIconBinder
 * pairs it with each icon's subscription holder, and any other value fails the cast.
 */
package com.cyrizo.fsmemo.binding;

import java8.util.function.Consumer;
import rx.Subscription;

final class Unsubscriber implements Consumer {
    private static final Unsubscriber INSTANCE;

    static {
        INSTANCE = new Unsubscriber();
    }

    private Unsubscriber() {
    }

    public static Consumer getInstance() {
        return Unsubscriber.INSTANCE;
    }

    @Override
    public final void accept(final Object o) {
        ((Subscription)o).unsubscribe();
    }
}
