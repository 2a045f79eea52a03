package com.cyrizo.fsmemo.ext.util.c;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.b.b.bq;

final class SplitFunction implements bq
{
    public static bq instance()
    {
        return INSTANCE;
    }

    private SplitFunction() {}

    @Override
    public final Object a(Object o)
    {
        // Splits one space-separated piece on commas; the rect parser concatenates all the
        // results.
        return Pipeline.splitBy((String) o, GeometryTypeAdapterFactory.COMMA_SPLITTER)
                .dropFirstTwo();
    }

    private static final SplitFunction INSTANCE = new SplitFunction();
}
