/*
 * An Action1 that forwards each item it receives to the wrapped Observer's onNext, so a scheduled
 * Single can deliver into an Observer.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.functions.Action1;
import rx.Observer;

final class ObserverOnNext implements Action1 {
    private final Observer delegate;

    private ObserverOnNext(Observer delegate) {
        this.delegate = delegate;
    }

    public static Action1 of(Observer delegate) {
        return new ObserverOnNext(delegate);
    }

    @Override
    public final void call(Object o) {
        delegate.onNext(o);
    }
}
