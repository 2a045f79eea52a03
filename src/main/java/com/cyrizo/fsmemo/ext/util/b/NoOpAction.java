/*
 * RxJava Action1 that ignores its argument, exposed as one shared instance; the private
 * constructor keeps it the only one.
 */
package com.cyrizo.fsmemo.ext.util.b;

import rx.functions.Action1;

final class NoOpAction implements Action1
{
    public final static Action1 instance()
    {
        return INSTANCE;
    }

    private NoOpAction() {}

    @Override
    public final void call(Object o)
    {
    }

    private static final NoOpAction INSTANCE = new NoOpAction();
}
