/*
 * RxJava action that forwards each received value, cast to Boolean, to an observer fixed at
 * construction.
 */
package com.cyrizo.fsmemo.binding;

import rx.Observer;
import rx.functions.Action1;

final class BooleanSinkC implements Action1 {
    private final Observer subject;

    private BooleanSinkC(Observer subject) {
        this.subject = subject;
    }

    public static Action1 create(Observer subscriber) {     return new BooleanSinkC( subscriber);  }

    @Override
    public final void call(Object o) {
        // A non-Boolean value throws ClassCastException here, before the observer sees it.
        subject.onNext( (Boolean) o);
    }
}
