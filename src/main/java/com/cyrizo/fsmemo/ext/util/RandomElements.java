/*
 * Picks a uniformly random element from a collection using the given Random.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Random;

public class RandomElements {
    public static <E> E randomElement(final Random r,
                                      final Collection<E> collection) {
        // A collection that is not immutable is first copied into an ImmutableList for indexed
        // access. An empty collection makes nextInt(0) throw IllegalArgumentException.
        if (!(collection instanceof ImmutableCollection)) {
            final ImmutableList<E> elements = ImmutableList.copyOf(collection);
            return elements.get(r.nextInt(elements.size()));
        } else {
            return Iterables.get(collection, r.nextInt(collection.size()));
        }
    }
}
