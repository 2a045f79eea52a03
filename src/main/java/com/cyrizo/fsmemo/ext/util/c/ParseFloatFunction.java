/*
 * Singleton Guava Function that casts its argument to String and parses it as a boxed float;
 * RectTypeAdapter applies it to each coordinate string.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.google.common.base.Function;

final class ParseFloatFunction implements Function
{
    public static Function instance()
    {
        return INSTANCE;
    }

    private ParseFloatFunction() {}

    @Override
    public final Object apply(Object o)
    {
        // A non-String input fails with ClassCastException, and unparsable text fails with
        // NumberFormatException.
        return Float.parseFloat((String) o);
    }

    private final static ParseFloatFunction INSTANCE = new ParseFloatFunction();
}
