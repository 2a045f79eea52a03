package com.cyrizo.fsmemo.binding;

import rx.d.c_2;
import rx.do_;

/**
 * Forwards each value to subject.a_. A non-Boolean value throws ClassCastException.
 */
final class BooleanSubscriber
        implements c_2
{
    private final do_ subject;

    private BooleanSubscriber(do_ subject)
    {
        this.subject = subject;
    }

    public static c_2 create(do_ subject)
    {
        return new BooleanSubscriber(subject);
    }

    @Override
    public final void a(Object t)
    {
        subject.a_((Boolean) t);
    }
}
