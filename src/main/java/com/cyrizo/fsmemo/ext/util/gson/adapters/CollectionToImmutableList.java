package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cr;

import com.google.b.d.jb;

import java.util.Collection;

final class CollectionToImmutableList implements cr {

    private static final CollectionToImmutableList instance = new CollectionToImmutableList();
    public static cr getInstance() {
        return instance;
    }
    private CollectionToImmutableList() {
    }

    /**
     * Registered only under Collection, so the unchecked cast holds; the result is whatever jb.a
     * returns.
     */
    @Override
    public final Object a(Object value) {
        @SuppressWarnings("unchecked")
        Collection<Object> o = (Collection<Object>) value;

        return jb.a(o);
    }
}
