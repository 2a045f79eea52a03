package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.edit.ItemType;
import com.google.common.base.Function;

/**
 * Shared stateless instance that maps a String id to an ItemType through ItemType.ofId.
 */
final class ActionLookupFunction
        implements Function
{
    private static final ActionLookupFunction INSTANCE
            = new ActionLookupFunction();

    private ActionLookupFunction()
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
