package com.cyrizo.fsmemo.ext.util.accessors;

import com.google.b.b.bq;

import java.lang.ref.WeakReference;

/**
 * Wraps each mapped object in a weakly held ReferenceAccessor built from the stored converter and
 * setter.
 */
final class SetterMapper implements bq {
    private bq converter;
    private c.b.b.a_2 setter;

    @Override
    public final Object a(Object o) {
        WeakReference<Object> weakRef = new WeakReference<>(o);
        return new ReferenceAccessor(weakRef, converter, setter);
    }
}
