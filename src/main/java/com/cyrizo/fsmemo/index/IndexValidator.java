/*
 * Adapts Index.validateUnchecked to the raw UnaryOperator expected by OnReadTypeAdapterFactory.
 */
package com.cyrizo.fsmemo.index;

import java8.util.function.UnaryOperator;

final class IndexValidator implements UnaryOperator {

    private static final IndexValidator INSTANCE = new IndexValidator();

    private IndexValidator() {
    }

    static UnaryOperator instance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object in) {
        // The cast throws ClassCastException for any object other than an Index.
        return Index.validateUnchecked((Index) in);
    }

}
