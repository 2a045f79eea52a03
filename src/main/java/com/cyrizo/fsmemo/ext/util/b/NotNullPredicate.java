/*
 * RxJava Func1 predicate testing for non-null, shared as one instance built at class load.
 */
package com.cyrizo.fsmemo.ext.util.b;

import rx.functions.Func1;

final class NotNullPredicate implements Func1
{
    public static Func1 instance()
    {
        return INSTANCE;
    }

    private NotNullPredicate() {}

    @Override
    public final Object call(Object o)
    {
        // Returns a boxed Boolean through the raw Object signature: call(null) gives false, any
        // other argument true.
        return o != null;
    }

    private static final NotNullPredicate INSTANCE = new NotNullPredicate();
}
