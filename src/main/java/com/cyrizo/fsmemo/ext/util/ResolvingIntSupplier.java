package com.cyrizo.fsmemo.ext.util;

import java8.util.function.IntSupplier;
import java8.util.function.ToIntFunction;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class ResolvingIntSupplier<T> implements IntSupplier {

    private AbstractOptional<T> source;
    private int defaultValue;
    private ToIntFunction<T> function;

    @Override
    public final int getAsInt() {
        // The value is read once per call, so the function and the null test see the same
        // snapshot.
        final T value = this.source.get();
        return value != null ? this.function.applyAsInt((T)value) : defaultValue;
    }
}
