/*
 * Shared stateless Guava Function that maps a String id to an ItemType through ItemType.ofId; a
 * non-String input throws ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ItemType;
import com.google.common.base.Function;

final class ModeLookupFunction
        implements Function
{
    private static final ModeLookupFunction INSTANCE = new ModeLookupFunction();

    private ModeLookupFunction()
    {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object from)
    {
        return ItemType.ofId((String) from);
    }
}
