package com.cyrizo.fsmemo.core;

import c.b.b.bd;

final class IndexLookup implements bd {
    private final int[] indices;

    private IndexLookup(int[] indices) {
        this.indices = indices;
    }

    public static bd create(int[] indices) {
        return new IndexLookup(indices);
    }

    /**
     * Reads the live array. An index outside it throws ArrayIndexOutOfBoundsException.
     */
    @Override public final int a(int index) {
        return indices[index];
    }
}
