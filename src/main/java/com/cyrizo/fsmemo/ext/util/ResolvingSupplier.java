package com.cyrizo.fsmemo.ext.util;

import com.google.b.b.bq;
import com.google.b.b.eg;

/**
 * Reads the source on every call. function runs only on a non-null value.
 */
final class ResolvingSupplier<T, R> implements eg<R> {

    private AbstractOptional<T> source;
    private R defaultValue;
    private bq<T, R> function;

    @Override
    public final R a() {
        final T value = this.source.get();
        return value != null ? this.function.a((T)value) : defaultValue;
    }
}
