/*
 * View of a mutable holder that, on set, atomically swaps in the new value and hands the replaced
 * value to its consumer when it is non-null.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

import java.util.concurrent.atomic.AtomicReference;

class ReplaceNotifyOptional<T> extends MutableOptional<T> {

    final MutableOptional<T> source;
    final AtomicReference<T> ref2;
    final Consumer<T> consumer;

    ReplaceNotifyOptional(final MutableOptional<T> source,
                          final AtomicReference<T> ref,
                          final AtomicReference<T> ref2,
                          final Consumer<T> consumer) {
        super(ref);
        this.source = source;
        this.ref2 = ref2;
        this.consumer = consumer;
    }

    @Override
    public final void set(final T value) {
        // getAndSet returns the old value in the same atomic step, so two racing sets each see a
        // distinct predecessor; replacing null triggers no call.
        final T old = this.ref2.getAndSet(value);
        if (old != null) {
            this.consumer.accept((T)old);
        }
    }
}
