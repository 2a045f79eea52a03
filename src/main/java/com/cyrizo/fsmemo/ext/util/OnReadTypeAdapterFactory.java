package com.cyrizo.fsmemo.ext.util;

import c.b.b.cr;

import com.google.c.aq;

import java.beans.ConstructorProperties;

/**
 * Applies onRead to every value read for exactly this type.
 */
public class OnReadTypeAdapterFactory<T>
implements aq {

    private final Class<T> type;
    final cr<T> onRead;

    @ConstructorProperties({"type", "onRead"})
    public OnReadTypeAdapterFactory(Class<T> type,
                                    cr<T> onRead) {
        this.type = type;
        this.onRead = onRead;
    }

    @Override
    public final <U> com.google.c.ao<U>
    a(final com.google.c.k gson,
      final com.google.c.c.a_2<U> type) {
        com.google.c.ao<U> boundAdapter;
        // Compared with ==, so only that exact object matches, and other types get null.
        if (type.b == this.type) {
            final com.google.c.ao<U> adapter = gson.a(this,type);
            boundAdapter = new OnReadTypeAdapter<>(this,adapter).a();
        } else {
            boundAdapter = null;
        }
        return boundAdapter;
    }
}
