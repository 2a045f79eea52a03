package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cr;

import com.google.b.d.jj;

import java.util.Map;

final class MapToImmutableMap implements cr {

    private static final MapToImmutableMap instance = new MapToImmutableMap();
    public static cr getInstance() {
        return instance;
    }
    private MapToImmutableMap() {
    }

    /**
     * Registered only under Map; runs only on maps whose keys and values are all non-null.
     */
    @Override
    public final Object a(Object value) {
        @SuppressWarnings("unchecked")
        Map<Object, Object> m = (Map<Object, Object>) value;
        return jj.a(m);
    }
}
