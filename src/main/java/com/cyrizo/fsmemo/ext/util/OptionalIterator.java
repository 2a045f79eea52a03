/*
 * Yields an optional's value at most once.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.collect.AbstractIterator;

class OptionalIterator<T> extends AbstractIterator<T> {

    boolean computed;
    final AbstractOptional<T> optional;

    OptionalIterator(final AbstractOptional<T> optional) {
        this.optional = optional;
    }

    @Override
    protected final T computeNext() {
        final T value;
        // The computed flag makes the first call the only read; a null there, or any later call,
        // ends iteration, so zero or one element results.
        if (!this.computed) {
            value = this.optional.get();
            this.computed = true;
            if (value != null) {
                return value;
            }
        }
        return endOfData();
    }
}
