package com.cyrizo.fsmemo.ext.util;

import c.b.b.q;

/**
 * Only non-null values are reported, and only after they are stored.
 */
final class ObservedWeakOptional<T> extends WeakOptional<T> {

    final q<T> consumer;

    ObservedWeakOptional(final q<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void set(final T value) {
        super.set(value);
        if (value != null) {
            this.consumer.a((T)value);
        }
    }
}
