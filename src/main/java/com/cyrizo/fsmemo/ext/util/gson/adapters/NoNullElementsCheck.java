package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cd;

final class NoNullElementsCheck implements cd {

    private static final NoNullElementsCheck instance = new NoNullElementsCheck();
    public static cd getInstance() {
        return instance;
    }
    private NoNullElementsCheck() {
    }

    /**
     * Fails on the first null element; an empty iterable passes. The value must be Iterable.
     */
    @Override
    public final boolean a(Object value) {
        @SuppressWarnings("unchecked")
        Iterable<Object> collection = (Iterable<Object>) value;
        for (Object ordinal : collection) {
            if (ordinal == null) {
                return false;
            }
        }
        return true;
    }
}
