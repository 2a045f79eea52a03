package com.cyrizo.fsmemo.ext.util.b;

import c.b.b.cb;

/**
 * Stateless singleton; the private constructor keeps INSTANCE the only object.
 */
final class NoOpIndexedConsumer implements cb
{
    public static cb instance()
    {
        return INSTANCE;
    }

    private NoOpIndexedConsumer() {}

    @Override
    public final void a(Object t, int index)
    {
    }

    private static final NoOpIndexedConsumer INSTANCE = new NoOpIndexedConsumer();
}
