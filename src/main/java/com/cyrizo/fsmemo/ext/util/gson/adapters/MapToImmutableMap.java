/*
 * Turns a deserialized Map into an ImmutableMap copy that keeps entry order, reached through one
 * shared instance in NullElementsAdapterFactory's conversion table.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.UnaryOperator;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

final class MapToImmutableMap implements UnaryOperator {

    private static final MapToImmutableMap instance = new MapToImmutableMap();
    public static UnaryOperator getInstance() {
        return instance;
    }
    private MapToImmutableMap() {
    }

    @Override
    public final Object apply(Object value) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> m = (Map<Object, Object>) value;
        // ImmutableMap.copyOf rejects null keys and values, which is why NoNullEntriesCheck must
        // run first.
        return ImmutableMap.copyOf(m);
    }
}
