/*
 * Pairs a non-null value with a boolean flag.
 */
package com.cyrizo.fsmemo.ext.util;

import lombok.NonNull;

public class Flagged<T> {

    /**
     * The shared default has flag true and value 1.
     */
    private static Flagged<?> DEFAULT = of(true, 1);

    private final T value;
    public final boolean flag;

    private Flagged(final boolean flag, final T value) {
        this.flag = flag;
        this.value = value;
    }

    public static Flagged<?> getDefault() {
        return DEFAULT;
    }

    /**
     * A null value fails lombok's check before construction.
     */
    public static <T> Flagged<T> of(final boolean flag,
                                    final @NonNull T value) {
        return new Flagged(flag, value);
    }
}
