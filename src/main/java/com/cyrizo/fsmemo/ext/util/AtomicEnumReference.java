/*
 * Holds an enum constant atomically by storing its ordinal in an AtomicInteger and mapping it back
 * through the enum's constant array, so compareAndSet compares ordinals.
 */
package com.cyrizo.fsmemo.ext.util;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicEnumReference<T extends Enum<T>> {

    private final T[] values;
    private final AtomicInteger index;

    public AtomicEnumReference(final T initial) {
        //noinspection unchecked
        this.values = (T[]) initial.getDeclaringClass().getEnumConstants();
        this.index = new AtomicInteger(initial.ordinal());
    }

    public final void set(final T value) {
        this.index.set(value.ordinal());
    }

    public final T get() {
        return this.values[this.index.get()];
    }

    public final boolean compareAndSet(final T expected, final T update) {
        return this.index.compareAndSet(expected.ordinal(), update.ordinal());
    }
}
