/*
 * Guava Function that turns one "x,y" string into its comma-separated pieces and passes them
 * through requireTwo. RectTypeAdapter uses it to expand each corner into two coordinate strings.
 */
package com.cyrizo.fsmemo.ext.util.c;

import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.google.common.base.Function;

final class SplitFunction implements Function
{
    public static Function instance()
    {
        return INSTANCE;
    }

    private SplitFunction() {}

    @Override
    public final Object apply(Object o)
    {
        // The input must be a String; the split uses the shared COMMA_SPLITTER.
        return Pipeline.splitBy((String) o, GeometryTypeAdapterFactory.COMMA_SPLITTER)
                .requireTwo();
    }

    private static final SplitFunction INSTANCE = new SplitFunction();
}
