package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.binding.model.TabItem;
import com.google.b.b.bq;

/**
 * Shared instance that maps a String id to a TabItem. Non-String input fails the cast.
 */
final class StyleLookupFunction
        implements bq
{
    private static final StyleLookupFunction INSTANCE = new StyleLookupFunction();

    private StyleLookupFunction()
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
