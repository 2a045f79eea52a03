package com.cyrizo.fsmemo.ext.util.b;

import rx.d.aa;

final class NotNullPredicate implements aa
{
    public static aa instance()
    {
        return INSTANCE;
    }

    private NotNullPredicate() {}

    @Override
    public final Object a(Object o)
    {
        // Yields a boxed Boolean, true for any non-null argument.
        return o != null;
    }

    private static final NotNullPredicate INSTANCE = new NotNullPredicate();
}
