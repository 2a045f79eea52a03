/*
 * Wraps any untyped Accessor so that it also reports a fixed Type, and passes every get and set
 * straight to the wrapped accessor.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import java.lang.reflect.Type;

final class DelegatingProperty implements TypedAccessor {
    final Accessor accessor;
    /**
     * Only getType returns this; nothing here checks values given to set against it.
     */
    final Type type;

    DelegatingProperty(Accessor accessor, Type type) {
        this.accessor = accessor;
        this.type = type;
    }

    @Override
    public final Object get() {
        return accessor.get();
    }

    @Override
    public final void set(Object value) {
        accessor.set(value);
    }

    @Override
    public final Type getType() {
        return type;
    }
}
