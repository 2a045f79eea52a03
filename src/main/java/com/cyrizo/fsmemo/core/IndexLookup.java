/*
 * Exposes an int array as an IntUnaryOperator from position to stored index.
 */
package com.cyrizo.fsmemo.core;

import java8.util.function.IntUnaryOperator;

final class IndexLookup implements IntUnaryOperator {
    private final int[] indices;

    private IndexLookup(int[] indices) {
        // Keeps the caller's array itself, so later writes to it show through this lookup.
        this.indices = indices;
    }

    public static IntUnaryOperator create(int[] indices) {
        return new IndexLookup(indices);
    }

    @Override public final int applyAsInt(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return indices[index];
    }
}
