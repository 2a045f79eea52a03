package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cd;

import java.util.Map;

final class NoNullEntriesCheck implements cd {

    private static final NoNullEntriesCheck instance = new NoNullEntriesCheck();
    public static cd getInstance() {
        return instance;
    }
    private NoNullEntriesCheck() {
    }

    /**
     * Rejects the map if any key or any value is null; an empty map passes. The value must be a
     * Map.
     */
    @Override
    public final boolean a(Object value) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> map = (Map<Object, Object>) value;
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                return false;
            }
        }
        return true;
    }
}
