/*
 * Turns a deserialized Collection into an ImmutableList copy in iteration order, reached through
 * one shared instance in NullElementsAdapterFactory's conversion table.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.UnaryOperator;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

final class CollectionToImmutableList implements UnaryOperator {

    private static final CollectionToImmutableList instance = new CollectionToImmutableList();
    public static UnaryOperator getInstance() {
        return instance;
    }
    private CollectionToImmutableList() {
    }

    @Override
    public final Object apply(Object value) {
        @SuppressWarnings("unchecked")
        Collection<Object> o = (Collection<Object>) value;

        // ImmutableList.copyOf throws on null elements, so the null check must run before this
        // conversion.
        return ImmutableList.copyOf(o);
    }
}
