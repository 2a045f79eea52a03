/*
 * Guava AbstractIterator that yields function(first, second) for paired elements and ends as soon
 * as either source runs out.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.collect.AbstractIterator;

import java.util.Iterator;

class ZipIterator extends AbstractIterator {

    final Pipeline owner;
    final Iterator first;
    final Iterator second;
    final java8.util.function.BiFunction function;

    ZipIterator(Pipeline owner, Iterator first,
            Iterator second, java8.util.function.BiFunction function) {

        this.first = first;
        this.second = second;
        this.function = function;
        this.owner = owner;
    }

    @Override
    protected final Object computeNext() {
        // [1,2,3] zipped with [a,b] gives f(1,a), f(2,b), then ends; first.next is not called on
        // its extra element.
        if (first.hasNext() && second.hasNext()) {
            return function.apply(first.next(), second.next());
        } else {
            return endOfData();
        }
    }
}
