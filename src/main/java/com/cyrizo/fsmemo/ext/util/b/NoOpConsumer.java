/*
 * Consumer that discards whatever it is given; instance() returns the one object created at class
 * load, since the constructor is private.
 */
package com.cyrizo.fsmemo.ext.util.b;

import java8.util.function.Consumer;

final class NoOpConsumer implements Consumer
{
    public static Consumer instance()
    {
        return INSTANCE;
    }

    private NoOpConsumer() {}

    @Override
    public final void accept(Object t)
    {

    }

    private static final NoOpConsumer INSTANCE = new NoOpConsumer();
}
