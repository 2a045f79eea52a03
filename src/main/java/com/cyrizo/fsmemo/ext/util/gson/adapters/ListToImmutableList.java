/*
 * Turns a deserialized List into an ImmutableList copy in the same order, reached through one
 * shared instance in NullElementsAdapterFactory's conversion table.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.UnaryOperator;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class ListToImmutableList implements UnaryOperator {

    private static final ListToImmutableList instance = new ListToImmutableList();
    public static UnaryOperator getInstance() {
        return instance;
    }
    private ListToImmutableList() {
    }

    @Override
    public final Object apply(Object value) {
        @SuppressWarnings("unchecked")
        List<Object> o = (List<Object>) value;
        // The copy throws on null elements, so it has to run after the null check.
        return ImmutableList.copyOf(o);
    }
}
