package com.cyrizo.fsmemo.ext.path;

import com.google.c.ao;
import com.google.c.aq;
import com.google.c.c.a_2;
import com.google.c.k;

/**
 * Handles only StrokePath and Instructions and returns null for every other type.
 */
class StrokeTypeAdapterFactory implements aq {

    @Override
    @SuppressWarnings("unchecked")
    public final <T> ao<T> a(k gson, a_2<T> type) {
        Class<? super T> rawType = type.b;
        ao<T> adapter = null;
        if (rawType == StrokePath.class) {
            // StrokePath gets a wrapper around the adapter obtained from gson; Instructions uses
            // its own string adapter.
            adapter = (ao<T>) new StrokePathAdapter(this, (ao<StrokePath>) gson.a(this, type));
        } else if (rawType == Instructions.class) {
            adapter = (ao<T>) Instructions.typeAdapter();
        }

        return adapter;
    }
}
