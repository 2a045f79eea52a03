/*
 * Holder that keeps its value only weakly, so get returns null when no value is set or once the
 * value has been garbage-collected.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;

public class WeakOptional<T> extends AbstractOptional<T> {

    public final transient AtomicReference<WeakReference<T>> ref;

    WeakOptional() {
        this.ref = new AtomicReference<>();
    }

    public static <T> WeakOptional<T> of(final T value) {
        final WeakOptional<T> result = new WeakOptional<>();
        result.set(value);
        return result;
    }

    public static <T> WeakOptional<T> withConsumer(final Consumer<T> consumer) {
        checkNotNull(consumer);
        final WeakOptional<T> observed = new ObservedWeakOptional<>(consumer);
        // Setting null does not notify the consumer, so creating the holder reports nothing.
        observed.set(null);
        return observed;
    }

    @Override
    public final T get() {
        final WeakReference<T> ref = this.ref.get();
        // Null when never set, set to null, or cleared by the garbage collector.
        return ref == null ? null : ref.get();
    }

    public void set(final T value) {
        // Each set wraps the value in a new WeakReference, and null is stored as a null reference.
        this.ref.set(value == null ? null : new WeakReference<T>(value));
    }
}
