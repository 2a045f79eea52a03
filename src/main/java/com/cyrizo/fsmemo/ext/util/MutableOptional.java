/*
 * Mutable single-value holder backed by an AtomicReference, with factories for an empty holder, a
 * preset holder and holders that notify a consumer; observe gives a view sharing this holder's
 * reference.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

import java.util.concurrent.atomic.AtomicReference;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;

public class MutableOptional<T> extends AbstractOptional<T> {

    public final transient AtomicReference<T> ref;

    MutableOptional(final AtomicReference<T> ref) {
        this.ref = ref;
    }

    public static <T> MutableOptional<T> empty() {
        return new MutableOptional<>(new AtomicReference<>());
    }

    public static <T> MutableOptional<T> of(final T value) {
        return new MutableOptional<>(new AtomicReference<T>(value));
    }

    public static <T> MutableOptional<T> ofWithConsumer(final T value, final Consumer<T> consumer) {
        checkNotNull(consumer);
        // The returned holder calls the consumer after each non-null set.
        return new ObservedOptional<>(new AtomicReference<>(value), consumer);
    }

    @Override
    public final T get() {
        return this.ref.get();
    }

    public void set(final T value) {
        this.ref.set(value);
    }

    /**
     * The view shares ref with this holder, so a write through either one is seen by both; only
     * sets on the view report the replaced non-null value to this consumer.
     */
    public final MutableOptional<T> observe(final Consumer<T> consumer) {
        checkNotNull(consumer);
        return new ReplaceNotifyOptional<>(
                this,
                this.ref,
                this.ref,
                consumer);
    }
}
