/*
 * Hands out shared no-op callback singletons under any requested generic type. Each accessor casts
 * one raw instance created at class load, which works because those instances never touch their
 * arguments, so no call allocates.
 */
package com.cyrizo.fsmemo.ext.util.b;

import java8.util.function.ObjIntConsumer;
import java8.util.function.Consumer;

import rx.functions.Func1;
import rx.functions.Action1;

public class Functions
{
    /**
     * Every call returns the same object, so results from repeated calls are identical by
     * reference.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObjIntConsumer<T> noOpIndexedConsumer()
    {
        return (ObjIntConsumer<T>) NO_OP_INDEXED_CONSUMER;
    }

    @SuppressWarnings("unchecked")
    public static <T> Consumer<T> noOpConsumer()
    {
        return (Consumer<T>) NO_OP_CONSUMER;
    }

    @SuppressWarnings("unchecked")
    public static <T> Action1<T> noOpAction()
    {
        return (Action1<T>) NO_OP_ACTION;
    }

    private static final ObjIntConsumer<?> NO_OP_INDEXED_CONSUMER = NoOpIndexedConsumer.instance();
    private static final Consumer<?> NO_OP_CONSUMER = NoOpConsumer.instance();
    private static final Action1<?> NO_OP_ACTION = NoOpAction.instance();

    private static final Func1<?, Boolean> NOT_NULL_PREDICATE = NotNullPredicate.instance();
}
