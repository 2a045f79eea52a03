/*
 * Each get applies the function to the optional's current value, or returns the fixed default when
 * the optional is empty.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.base.Function;
import com.google.common.base.Supplier;
import lombok.AllArgsConstructor;

@AllArgsConstructor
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
