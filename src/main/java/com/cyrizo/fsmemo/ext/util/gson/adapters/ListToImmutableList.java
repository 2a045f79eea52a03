package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cr;

import com.google.b.d.jb;

import java.util.List;

final class ListToImmutableList implements cr {

    private static final ListToImmutableList instance = new ListToImmutableList();
    public static cr getInstance() {
        return instance;
    }
    private ListToImmutableList() {
    }

    /**
     * Registered only under List; runs only after the null-element check has passed.
     */
    @Override
    public final Object a(Object value) {
        @SuppressWarnings("unchecked")
        List<Object> o = (List<Object>) value;
        return jb.a(o);
    }
}
