/*
 * Wraps a runtime class as a Guava Function whose apply casts each input to that class with
 * Class.cast, so a non-instance throws ClassCastException and null passes through as null.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.base.Function;

public final class CastFunction implements Function {

    private final Class type;

    private CastFunction(Class type) {
        this.type = type;
    }

    public static Function castTo(Class type) {
        return new CastFunction(type);
    }

    @Override
    public final Object apply(Object o) {
        return type.cast(o);
    }

}
