/*
 * Iterator that passes elements through but throws IllegalArgumentException once the source proves
 * to hold more or fewer elements than expectedSize. The error message reports the real count by
 * draining what is left of the source. After a failure, failed blocks remove().
 */
package com.cyrizo.fsmemo.ext.util;

import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.NoSuchElementException;

class SizeCheckedIterator implements Iterator {

    final Pipeline owner;
    final int expectedSize;
    final Iterator iterator;

    boolean failed;
    /**
     * Elements handed out so far in this pass.
     */
    int count;

    SizeCheckedIterator(Pipeline owner, int expectedSize, Iterator iterator) {
        this.owner = owner;
        this.expectedSize = expectedSize;
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        // Compares what the count says should remain with what the source has. For size 2 and an
        // empty source: 0 < 2 is true, the source has nothing, so it throws with Actual 0.
        final boolean hasNext = count < expectedSize;
        if (iterator.hasNext() != hasNext) {
            failed = true;
            throw new IllegalArgumentException(
                    "Expected Size: " + expectedSize + ", Actual: "
                            + (count += Iterators.size(iterator)));
        }

        return hasNext;
    }

    @Override
    public Object next() {
        final int expectedCount = count + 1;
        // Reached only if next is called after hasNext turned false; the extra element is consumed
        // so that it counts toward Actual.
        if (expectedCount > expectedSize) {
            iterator.next();
            failed = true;
            throw new IllegalArgumentException(
                    "Expected Size: " + expectedSize + ", Actual: "
                            + (count = expectedCount + Iterators.size(iterator)));
        }

        try {
            Object next = iterator.next();
            count = expectedCount;
            // Checks early: for size 2 and three elements, the second next throws "Actual: 3"
            // before returning.
            hasNext();
            return next;
        }
        catch (NoSuchElementException e) {
            // The source ran out before count reached expectedSize; count is left at the elements
            // already returned.
            failed = true;
            throw new IllegalArgumentException(
                    "Expected Size: " + expectedSize + ", Actual: " + count);
        }
    }

    @Override
    public void remove() {
        // A failed pass must not remove from the source.
        Preconditions.checkState(!this.failed);
        iterator.remove();
    }

}
