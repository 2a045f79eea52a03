/*
 * Gives a double computed from the optional's current value on each call, or the fixed default
 * when the optional is empty at that moment.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.DoubleSupplier;
import java8.util.function.ToDoubleFunction;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class ResolvingDoubleSupplier<T> implements DoubleSupplier {

    private AbstractOptional<T> source;
    private double defaultValue;
    private ToDoubleFunction<T> function;

    @Override
    public final double getAsDouble() {
        final T value = this.source.get();
        return value != null ? this.function.applyAsDouble((T)value) : defaultValue;
    }
}
