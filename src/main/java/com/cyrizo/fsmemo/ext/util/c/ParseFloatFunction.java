package com.cyrizo.fsmemo.ext.util.c;

import com.google.b.b.bq;

final class ParseFloatFunction implements bq
{
    public static bq instance()
    {
        return INSTANCE;
    }

    private ParseFloatFunction() {}

    @Override
    public final Object a(Object o)
    {
        // Throws ClassCastException for non-strings and NumberFormatException for unparsable text.
        return Float.parseFloat((String) o);
    }

    private final static ParseFloatFunction INSTANCE = new ParseFloatFunction();
}
