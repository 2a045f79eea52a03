package com.cyrizo.fsmemo.ext.path;

import com.google.b.b.bq;

/**
 * Maps a SegmentType to its one-letter symbol, the key TYPES_BY_SYMBOL is indexed by.
 */
final class SegmentSymbolFunction implements bq {
    private static final SegmentSymbolFunction INSTANCE = new SegmentSymbolFunction();
    private SegmentSymbolFunction() { }

    public static bq instance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object input) {
        return ((SegmentType) input).symbol;
    }
}
