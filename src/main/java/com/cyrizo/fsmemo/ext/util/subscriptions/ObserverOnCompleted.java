/*
 * An Action1 that ignores its item and completes the observer's delegate directly, so the
 * completion does not pass through MainThreadObserver's thread check again.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.functions.Action1;

final class ObserverOnCompleted implements Action1 {
    private final MainThreadObserver observer;

    private ObserverOnCompleted(MainThreadObserver observer) {
        this.observer = observer;
    }

    public static Action1 of(MainThreadObserver observer) {
        return new ObserverOnCompleted(observer);
    }

    @Override
    public final void call(Object o) {
        observer.delegate.onCompleted();
    }
}
