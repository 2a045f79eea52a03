/*
 * Stateless Guava function, shared as one instance, that splits a string on '*' with Pipeline and
 * requireTwo. BoundsTypeAdapter applies it to each space-separated half of a bounds string.
 */
package com.cyrizo.fsmemo.common;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.common.base.Function;

final class StringSplitFunction implements Function<String, Iterable<String>> {
    private static final StringSplitFunction instance = new StringSplitFunction();
    private StringSplitFunction() { }
    public static Function<String, Iterable<String>> getInstance() { return instance; }

    @Override
    public final Iterable<String> apply(String string) {
        // For "3*4" this gives the pieces "3" and "4".
        return Pipeline.split(string, '*').requireTwo();
    }
}
