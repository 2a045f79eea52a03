package com.cyrizo.fsmemo.ext.util;

import com.google.common.base.Function;
import com.google.common.base.Supplier;

/**
 * Reads the source on every call. function runs only on a non-null value.
 */
final class ResolvingSupplier<T, R> implements Supplier<R> {

    private AbstractOptional<T> source;
    private R defaultValue;
    private Function<T, R> function;

    @Override
    public final R get() {
        final T value = this.source.get();
        return value != null ? this.function.apply((T)value) : defaultValue;
    }
}
