package com.cyrizo.fsmemo.ext.util.b;

import rx.d.c_2;

/**
 * Stateless singleton; a(Object) has an empty body.
 */
final class NoOpAction implements c_2
{
    public final static c_2 instance()
    {
        return INSTANCE;
    }

    private NoOpAction() {}

    @Override
    public final void a(Object o)
    {
    }

    private static final NoOpAction INSTANCE = new NoOpAction();
}
