package com.cyrizo.fsmemo.ext.util.b;

import c.b.b.q;

/**
 * Stateless singleton whose a(Object) ignores its argument entirely.
 */
final class NoOpConsumer implements q
{
    public static q instance()
    {
        return INSTANCE;
    }

    private NoOpConsumer() {}

    @Override
    public final void a(Object t)
    {

    }

    private static final NoOpConsumer INSTANCE = new NoOpConsumer();
}
