/*
 * Shared stateless Guava Function that maps a GroupInfo to its members field; any other input type
 * makes the cast throw ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.google.common.base.Function;

final class FieldExtractFunction implements Function
{
    private static final FieldExtractFunction INSTANCE = new FieldExtractFunction();

    @Override
    public final Object apply(Object from)
    {
        return ((GroupInfo) from).members;
    }

    private FieldExtractFunction()
    {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }
}
