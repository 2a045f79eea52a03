package com.cyrizo.fsmemo.binding;

import com.google.b.b.bq;
import com.google.b.d.jb;

import java.util.Collection;
import java.util.List;

/**
 * Input must be a List. Any other type throws ClassCastException before jb.a is reached.
 */
final class ImmutableListFunction
        implements bq
{
    private static final ImmutableListFunction INSTANCE = new ImmutableListFunction();

    private ImmutableListFunction()
    {
    }

    public static bq getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final Object a(Object from)
    {
        //noinspection unchecked,RedundantCast
        return jb.a((Collection) (List) from);
    }
}
