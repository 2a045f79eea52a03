/*
 * Adapts an RxJava Observer to an Action1: each value given to call is cast to Boolean and passed
 * on to the observer's onNext.
 */
package com.cyrizo.fsmemo.binding;

import rx.functions.Action1;
import rx.Observer;

final class BooleanSubscriber
        implements Action1
{
    private final Observer subject;

    private BooleanSubscriber(Observer subject)
    {
        this.subject = subject;
    }

    public static Action1 create(Observer subject)
    {
        return new BooleanSubscriber(subject);
    }

    @Override
    public final void call(Object t)
    {
        subject.onNext((Boolean) t);
    }
}
