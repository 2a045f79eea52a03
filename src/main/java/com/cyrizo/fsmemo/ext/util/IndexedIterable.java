/*
 * Iterable that pairs each pass over a source with a counter and hands both, together with the
 * owning Pipeline, to an IndexedEntryIterator.
 */
package com.cyrizo.fsmemo.ext.util;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class IndexedIterable implements Iterable {

    private final Pipeline owner;
    private final Iterable source;

    private IndexedIterable(Pipeline owner, Iterable source) {
        this.owner = owner;
        this.source = source;
    }

    public static Iterable of(Pipeline owner, Iterable source) {
        return new IndexedIterable(owner, source);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = source.iterator();
        // A fresh counter starting at zero for each iterator() call, so a second pass numbers
        // items from zero again.
        AtomicInteger index = new AtomicInteger();
        return new IndexedEntryIterator(owner, iterator, index);
    }

}
