package com.cyrizo.fsmemo.ext.util;

import com.google.b.d.j;

/**
 * Reads the optional lazily on the first call, then never again.
 */
class OptionalIterator<T> extends j<T> {

    boolean computed;
    final AbstractOptional<T> optional;

    OptionalIterator(final AbstractOptional<T> optional) {
        this.optional = optional;
    }

    @Override
    protected final T a() {
        final T value;
        // After the first call, every call reaches b(). A null value gives an empty iteration.
        if (!this.computed) {
            value = this.optional.get();
            this.computed = true;
            if (value != null) {
                return value;
            }
        }
        return b();
    }
}
