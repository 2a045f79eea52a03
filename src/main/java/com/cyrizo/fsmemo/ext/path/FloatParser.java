package com.cyrizo.fsmemo.ext.path;

import com.google.b.b.bq;

/**
 * Maps each comma-split piece to a Float; a non-numeric piece throws NumberFormatException.
 */
final class FloatParser implements bq {
    private static final FloatParser INSTANCE = new FloatParser();
    private FloatParser() { }

    public static bq instance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object input) {
        return Float.parseFloat((String) input);
    }
}
