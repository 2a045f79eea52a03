package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.google.b.b.bq;

/**
 * Returns the members of a GroupInfo. Any other input throws ClassCastException.
 */
final class FieldExtractFunction implements bq
{
    private static final FieldExtractFunction INSTANCE = new FieldExtractFunction();

    @Override
    public final Object a(Object from)
    {
        return ((GroupInfo) from).members;
    }

    private FieldExtractFunction()
    {
    }

    public static bq getInstance()
    {
        return INSTANCE;
    }
}
