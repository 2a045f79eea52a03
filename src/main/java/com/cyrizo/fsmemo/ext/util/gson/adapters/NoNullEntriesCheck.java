/*
 * Tests whether a Map has no null key and no null value, returning false at the first entry that
 * breaks this. One shared instance is used by NullElementsAdapterFactory.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.Predicate;

import java.util.Map;

final class NoNullEntriesCheck implements Predicate {

    private static final NoNullEntriesCheck instance = new NoNullEntriesCheck();
    public static Predicate getInstance() {
        return instance;
    }
    private NoNullEntriesCheck() {
    }

    @Override
    public final boolean test(Object value) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) value;
        // Both key and value are checked for every entry; an empty map has nothing to fail and
        // passes.
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                return false;
            }
        }
        return true;
    }
}
