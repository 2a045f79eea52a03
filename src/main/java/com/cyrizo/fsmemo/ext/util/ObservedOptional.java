/*
 * Mutable holder that stores each new value and then passes it to the consumer when it is
 * non-null; setting null stores it without notification.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

import java.util.concurrent.atomic.AtomicReference;

final class ObservedOptional<T> extends MutableOptional<T> {

    final Consumer<T> consumer;

    ObservedOptional(final AtomicReference<T> ref, final Consumer<T> consumer) {
        super(ref);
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
