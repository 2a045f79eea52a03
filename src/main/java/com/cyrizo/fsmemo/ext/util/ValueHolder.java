/*
 * Holds a non-null final value with a volatile published flag, so a change to the flag is visible
 * to other threads.
 */
package com.cyrizo.fsmemo.ext.util;


import lombok.NonNull;

public class ValueHolder<T> {

    public final T value;
    public volatile boolean published;

    private ValueHolder(final T value, final boolean published) {
        this.value = value;
        this.published = published;
    }

    public static <T> ValueHolder<T> of(final @android.support.annotation.NonNull T value) {
        // Values created this way start unpublished, and the overload's lombok check rejects null.
        return of(value, false);
    }

    public static <T> ValueHolder<T> of(final @NonNull T value,
                                        final boolean published) {
        return new ValueHolder<>(value, published);
    }
}
