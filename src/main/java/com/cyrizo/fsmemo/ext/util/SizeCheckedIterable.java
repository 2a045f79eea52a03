/*
 * Iterable that checks every pass over its source holds exactly two elements, by wrapping each
 * source iterator in a SizeCheckedIterator.
 */
package com.cyrizo.fsmemo.ext.util;

import java.util.Iterator;

final class SizeCheckedIterable implements Iterable {

    private final Pipeline owner;
    private final Iterable source;
    private final int size;

    private SizeCheckedIterable(Pipeline owner, Iterable source) {
        this.owner = owner;
        this.source = source;
        // Fixed at two; a different count needs a different value here.
        this.size = 2;
    }

    public static Iterable of(Pipeline owner, Iterable source) {
        return new SizeCheckedIterable(owner, source);
    }

    @Override
    public final Iterator iterator() {
        // A fresh source iterator and a zero count for each pass, so passes are checked
        // independently.
        return new SizeCheckedIterator(owner, size, source.iterator());
    }

}
