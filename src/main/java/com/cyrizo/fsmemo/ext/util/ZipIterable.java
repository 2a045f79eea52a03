/*
 * Iterable that combines two iterables element by element with a BiFunction, building a new
 * ZipIterator over fresh iterators of both sources for every pass.
 */
package com.cyrizo.fsmemo.ext.util;

import java.util.Iterator;

final class ZipIterable implements Iterable {

    private final Pipeline owner;
    private final Iterable first;
    private final Iterable second;
    private final java8.util.function.BiFunction function;

    private ZipIterable(Pipeline owner, Iterable first,
            Iterable second, java8.util.function.BiFunction function) {

        this.owner = owner;
        this.first = first;
        this.second = second;
        this.function = function;
    }

    public static Iterable of(Pipeline owner, Iterable first,
            Iterable second, java8.util.function.BiFunction function) {

        return new ZipIterable(owner, first, second, function);
    }

    @Override
    public final Iterator iterator() {
        Iterator i1 = first.iterator();
        Iterator i2 = second.iterator();
        // Both source iterators are new per call, so each pass starts both sources from the
        // beginning.
        return new ZipIterator(owner, i1, i2, function);
    }
    
}
