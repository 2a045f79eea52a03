/*
 * Stateless singleton Guava Function that casts its input to String and parses it with
 * Float.parseFloat, returning a boxed Float.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.google.common.base.Function;

final class FloatParser implements Function
{
    public static Function instance()
    {
        return INSTANCE;
    }

    private FloatParser() {}

    @Override
    public final Object apply(Object o)
    {
        // Bad text throws NumberFormatException, an IllegalArgumentException, which
        // PointTypeAdapter turns into JsonParseException.
        return Float.parseFloat((String) o);
    }

    private static final FloatParser INSTANCE = new FloatParser();
}
