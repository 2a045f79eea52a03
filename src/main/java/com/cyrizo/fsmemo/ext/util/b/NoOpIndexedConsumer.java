/*
 * ObjIntConsumer that ignores both the object and the int; every instance() call returns the
 * single instance built at class load, and the private constructor blocks any other.
 */
package com.cyrizo.fsmemo.ext.util.b;

import java8.util.function.ObjIntConsumer;

final class NoOpIndexedConsumer implements ObjIntConsumer
{
    public static ObjIntConsumer instance()
    {
        return INSTANCE;
    }

    private NoOpIndexedConsumer() {}

    @Override
    public final void accept(Object t, int index)
    {
    }

    private static final NoOpIndexedConsumer INSTANCE = new NoOpIndexedConsumer();
}
