/*
 * Tests whether an Iterable, in practice a deserialized collection, holds no null element. One
 * shared instance serves as a predicate in NullElementsAdapterFactory.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.Predicate;

final class NoNullElementsCheck implements Predicate {

    private static final NoNullElementsCheck instance = new NoNullElementsCheck();
    public static Predicate getInstance() {
        return instance;
    }
    private NoNullElementsCheck() {
    }

    @Override
    public final boolean test(Object value) {
        @SuppressWarnings("unchecked")
        Iterable<Object> collection = (Iterable<Object>) value;
        // Stops at the first null and returns false; an empty collection passes.
        for (Object ordinal : collection) {
            if (ordinal == null) {
                return false;
            }
        }
        return true;
    }
}
