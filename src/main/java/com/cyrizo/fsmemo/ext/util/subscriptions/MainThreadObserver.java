package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;

import rx.Single;
import rx.bq;
import rx.do_;
import rx.e.a.fw;
import rx.i.m;
import rx.k.aa;
import rx.k.ac;
import rx.k.c_2;

/**
 * Observer that forwards events to a subject and exposes that subject's events as source.
 */
public class MainThreadObserver<T> implements do_<T> {
    final do_<T> delegate;

    public final bq<T> source;

    private MainThreadObserver(do_<T> delegate, bq<T> source) {
        this.delegate = delegate;
        this.source = source;
    }

    public static <T> MainThreadObserver<T> of(T initialValue) {
        c_2<T> subject = c_2.c(initialValue);

        ac serialized;
        // Reuses the subject when it is already an aa instance; otherwise it is wrapped in one.
        if (subject.getClass() == aa.class) {
            serialized = (aa) (Object) subject;
        } else {
            serialized = new aa<>(subject);
        }

        bq<T> source = serialized.a(rx.a.b.a_2.a()).a(fw.a());
        // Events go to the wrapped form, not the raw subject.
        do_<T> delegate = serialized;

        return new MainThreadObserver<>(delegate, source);
    }

    @Override
    public final void a_(T event) {
        if (!AndroidUtils.isMainThread()) delegate.a_(event);
        else {
            Single.a(event).a(m.b()).a(ObserverOnNext.of(delegate));
        }
    }

    @Override
    public final void aa_() {
        if (!AndroidUtils.isMainThread()) delegate.aa_();
        else {
            // The null item only carries the call; ObserverOnCompleted ignores it.
            Single.a((Object) null).a(m.b()).a(ObserverOnCompleted.of(this));
        }
    }

    @Override
    public final void a(Throwable e) {
        if (!AndroidUtils.isMainThread()) delegate.a(e);
        else {
            Single.a((Object) e).a(m.b()).a(ObserverOnError.of(delegate));
        }
    }
}
