/*
 * Maps a SegmentType to its one-letter symbol through one shared instance; PathSegment uses it to
 * build its symbol lookup map.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.common.base.Function;

final class SegmentSymbolFunction implements Function {
    private static final SegmentSymbolFunction INSTANCE = new SegmentSymbolFunction();
    private SegmentSymbolFunction() { }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        return ((SegmentType) input).symbol;
    }
}
