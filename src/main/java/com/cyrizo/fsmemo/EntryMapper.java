/*
 * Stateless singleton Guava Function that maps each Map.Entry through ViewSpec.byName; any input
 * that is not an entry throws ClassCastException.
 */
package com.cyrizo.fsmemo;

import com.google.common.base.Function;

import java.util.Map;

public final class EntryMapper implements Function {

    private static final EntryMapper INSTANCE = new EntryMapper();

    private EntryMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        // Hands the entry to ViewSpec.byName.
        return ViewSpec.byName((Map.Entry)o);
    }
}
