package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cr;

import com.google.b.d.lh;

import java.util.Collection;
import java.util.Set;

final class SetToImmutableSet implements cr {

    private static final SetToImmutableSet instance = new SetToImmutableSet();
    public static cr getInstance() {
        return instance;
    }
    private SetToImmutableSet() {
    }

    @Override
    public final Object a(Object value) {
        @SuppressWarnings("unchecked")
        Set<Object> o = (Set<Object>) value;
        // The cast to Collection selects the lh.a overload that takes a Collection.
        return lh.a((Collection<Object>) o);
    }
}
