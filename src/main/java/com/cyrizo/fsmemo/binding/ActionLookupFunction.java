package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.binding.model.TabItem;
import com.google.b.b.bq;

/**
 * Shared stateless instance that maps a String id to a TabItem through TabItem.ofId.
 */
final class ActionLookupFunction
        implements bq
{
    private static final ActionLookupFunction INSTANCE
            = new ActionLookupFunction();

    private ActionLookupFunction()
    {
    }

    public static bq getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final Object a(Object from)
    {
        return TabItem.ofId((String) from);
    }
}
