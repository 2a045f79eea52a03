package com.cyrizo.fsmemo.ext.util;

import com.google.b.d.ir;
import com.google.b.d.jb;
import com.google.b.d.mm;

import java.util.Collection;
import java.util.Random;

public class RandomElements {
    /**
     * An empty collection makes nextInt(0) throw IllegalArgumentException.
     */
    public static <E> E randomElement(final Random r,
                                      final Collection<E> collection) {
        if (!(collection instanceof ir)) {
            // Collections that are not ir go through jb.a and are indexed with get.
            final jb<E> elements = jb.a(collection);
            return elements.get(r.nextInt(elements.size()));
        } else {
            return mm.b(collection, r.nextInt(collection.size()));
        }
    }
}
