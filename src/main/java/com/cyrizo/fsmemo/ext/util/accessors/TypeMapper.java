package com.cyrizo.fsmemo.ext.util.accessors;

import com.google.b.b.bq;

import java.lang.reflect.Type;

final class TypeMapper implements bq {
    private Type type;

    @Override
    public final Object a(Object accessor) {
        // Wraps each mapped accessor so it reports the stored type.
        return new DelegatingProperty((Accessor) accessor, type);
    }
}
