package com.cyrizo.fsmemo.ext.util;

import c.b.b.ad;
import c.b.b.cm;

/**
 * Reads the source on every call. function runs only on a non-null value.
 */
final class ResolvingDoubleSupplier<T> implements ad {

    private AbstractOptional<T> source;
    private double defaultValue;
    private cm<T> function;

    @Override
    public final double a() {
        final T value = this.source.get();
        return value != null ? this.function.a((T)value) : defaultValue;
    }
}
