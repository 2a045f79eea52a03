package com.cyrizo.fsmemo.ext.util;

import c.b.b.ba;
import c.b.b.co;

/**
 * Reads the source on every call. function runs only on a non-null value.
 */
final class ResolvingIntSupplier<T> implements ba {

    private AbstractOptional<T> source;
    private int defaultValue;
    private co<T> function;

    @Override
    public final int a() {
        final T value = this.source.get();
        return value != null ? this.function.a((T)value) : defaultValue;
    }
}
