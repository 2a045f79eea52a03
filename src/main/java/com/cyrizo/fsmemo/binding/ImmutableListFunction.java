/*
 * Shared stateless Guava Function that copies a List into an ImmutableList.
 */
package com.cyrizo.fsmemo.binding;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

final class ImmutableListFunction
        implements Function
{
    private static final ImmutableListFunction INSTANCE = new ImmutableListFunction();

    private ImmutableListFunction()
    {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    /**
     * Guava's ImmutableList.copyOf throws NullPointerException for a null list or for any null
     * element in it.
     */
    @Override
    public final Object apply(Object from)
    {
        //noinspection unchecked,RedundantCast
        return ImmutableList.copyOf((Collection) (List) from);
    }
}
