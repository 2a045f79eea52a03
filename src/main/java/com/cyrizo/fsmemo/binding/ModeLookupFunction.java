package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.binding.model.TabItem;
import com.google.b.b.bq;

/**
 * A single stateless instance that maps a tab id string to a TabItem. Any non-String input throws
 * ClassCastException.
 */
final class ModeLookupFunction
        implements bq
{
    private static final ModeLookupFunction INSTANCE = new ModeLookupFunction();

    private ModeLookupFunction()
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
