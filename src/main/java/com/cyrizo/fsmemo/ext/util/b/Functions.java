package com.cyrizo.fsmemo.ext.util.b;

import c.b.b.cb;
import c.b.b.q;

import rx.d.aa;
import rx.d.c_2;

public class Functions
{
    /**
     * Each accessor hands out one shared instance. The cast is unchecked, but the no-op bodies
     * never touch their arguments, so any T fits.
     */
    @SuppressWarnings("unchecked")
    public static <T> cb<T> noOpIndexedConsumer()
    {
        return (cb<T>) NO_OP_INDEXED_CONSUMER;
    }

    @SuppressWarnings("unchecked")
    public static <T> q<T> noOpConsumer()
    {
        return (q<T>) NO_OP_CONSUMER;
    }

    @SuppressWarnings("unchecked")
    public static <T> c_2<T> noOpAction()
    {
        return (c_2<T>) NO_OP_ACTION;
    }

    private static final cb<?> NO_OP_INDEXED_CONSUMER = NoOpIndexedConsumer.instance();
    private static final q<?> NO_OP_CONSUMER = NoOpConsumer.instance();
    private static final c_2<?> NO_OP_ACTION = NoOpAction.instance();

    private static final aa<?, Boolean> NOT_NULL_PREDICATE = NotNullPredicate.instance();
}
