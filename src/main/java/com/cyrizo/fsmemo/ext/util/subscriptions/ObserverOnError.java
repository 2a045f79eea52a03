/*
 * An Action1 that casts its item to Throwable and passes it to the wrapped Observer's onError; an
 * item that is not a Throwable fails the cast.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.functions.Action1;
import rx.Observer;

final class ObserverOnError implements Action1 {
    private final Observer delegate;

    private ObserverOnError(Observer delegate) {
        this.delegate = delegate;
    }

    public static Action1 of(Observer delegate) {
        return new ObserverOnError(delegate);
    }

    @Override
    public final void call(Object o) {
        delegate.onError((Throwable) o);
    }
}
