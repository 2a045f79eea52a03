/*
 * Turns a deserialized Set into an ImmutableSet copy that keeps iteration order, reached through
 * one shared instance in NullElementsAdapterFactory's conversion table.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.UnaryOperator;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Set;

final class SetToImmutableSet implements UnaryOperator {

    private static final SetToImmutableSet instance = new SetToImmutableSet();
    public static UnaryOperator getInstance() {
        return instance;
    }
    private SetToImmutableSet() {
    }

    @Override
    public final Object apply(Object value) {
        @SuppressWarnings("unchecked")
        Set<Object> o = (Set<Object>) value;
        // ImmutableSet.copyOf rejects null elements, so the null check has to run first.
        return ImmutableSet.copyOf((Collection<Object>) o);
    }
}
