package com.cyrizo.fsmemo.ext.util.c;

import com.google.b.b.bq;

final class FloatParser implements bq
{
    public static bq instance()
    {
        return INSTANCE;
    }

    private FloatParser() {}

    @Override
    public final Object a(Object o)
    {
        // parseFloat trims surrounding whitespace; any other bad text throws
        // NumberFormatException.
        return Float.parseFloat((String) o);
    }

    private static final FloatParser INSTANCE = new FloatParser();
}
