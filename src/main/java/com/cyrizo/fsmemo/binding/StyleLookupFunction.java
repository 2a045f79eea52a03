/*
 * Shared stateless Guava Function that maps a String id to an ItemType through ItemType.ofId; a
 * non-String input throws ClassCastException.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ItemType;
import com.google.common.base.Function;

final class StyleLookupFunction
        implements Function
{
    private static final StyleLookupFunction INSTANCE = new StyleLookupFunction();

    private StyleLookupFunction()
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
