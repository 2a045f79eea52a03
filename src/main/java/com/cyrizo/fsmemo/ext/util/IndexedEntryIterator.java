/*
 * Lazily pairs each element of a wrapped iterator with a running index, yielding entries of
 * element and index.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

class IndexedEntryIterator<T> extends AbstractIterator<Map.Entry<T, Integer>> {
    final Pipeline outer;
    final Iterator<T> iterator;
    final AtomicInteger index;

    IndexedEntryIterator(Pipeline pipeline, Iterator<T> it, AtomicInteger atomicInteger) {
        super();
        this.outer = pipeline;
        this.iterator = it;
        this.index = atomicInteger;
    }

    @Override
    protected final Map.Entry<T, Integer> computeNext() {
        if (this.iterator.hasNext()) {
            // getAndIncrement hands out the current index and then advances it, so a counter
            // starting at 0 gives 0, 1, 2; a counter shared between iterators continues the
            // numbering across them.
            return CollectionUtils.entryOf(this.iterator.next(), Integer.valueOf(this.index.getAndIncrement()));
        }
        // endOfData marks exhaustion, and AbstractIterator ignores the null returned after it.
        endOfData();
        return null;
    }
}
