/*
 * Base for single-value holders where a null from get means absent; ifPresent and iteration both
 * work only through get.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.Consumer;

import java.util.Iterator;

import lombok.NonNull;

public abstract class AbstractOptional<T> implements Iterable<T> {
    AbstractOptional() {
    }

    public final void ifPresent(final @NonNull Consumer<T> then) {
        T value = get();
        if (value != null) {
            then.accept(value);
        }
    }

    public abstract T get();

    @Override
    public Iterator<T> iterator() {
        // Each call gives a fresh iterator that yields the current value once, or nothing.
        return new OptionalIterator<>(this);
    }
}
