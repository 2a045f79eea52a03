package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.d.c_2;
import rx.do_;

final class ObserverOnNext implements c_2 {
    private final do_ delegate;

    private ObserverOnNext(do_ delegate) {
        this.delegate = delegate;
    }

    public static c_2 of(do_ delegate) {
        return new ObserverOnNext(delegate);
    }

    @Override
    public final void a(Object o) {
        delegate.a_(o);
    }
}
