/*
 * Parses a String input into a boxed Float through one shared instance; any input that is not a
 * String fails the cast.
 */
package com.cyrizo.fsmemo.ext.path;

import com.google.common.base.Function;

final class FloatParser implements Function {
    private static final FloatParser INSTANCE = new FloatParser();
    private FloatParser() { }

    public static Function instance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        return Float.parseFloat((String) input);
    }
}
