/*
 * Weakly referencing holder that stores each new value and then passes it to the consumer when it
 * is non-null; null clears it without notification.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

final class ObservedWeakOptional<T> extends WeakOptional<T> {

    final Consumer<T> consumer;

    ObservedWeakOptional(final Consumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void set(final T value) {
        super.set(value);
        if (value != null) {
            this.consumer.accept((T)value);
        }
    }
}
