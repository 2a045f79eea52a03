package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.d.c_2;

/**
 * Ignores the item and calls aa_ on the observer's delegate.
 */
final class ObserverOnCompleted implements c_2 {
    private final MainThreadObserver observer;

    private ObserverOnCompleted(MainThreadObserver observer) {
        this.observer = observer;
    }

    public static c_2 of(MainThreadObserver observer) {
        return new ObserverOnCompleted(observer);
    }

    @Override
    public final void a(Object o) {
        observer.delegate.aa_();
    }
}
