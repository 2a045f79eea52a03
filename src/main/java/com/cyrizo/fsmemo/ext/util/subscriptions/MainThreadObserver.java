/*
 * An Observer that feeds a serialized BehaviorSubject and exposes source, which delivers the
 * latest value on the Android main thread and drops consecutive duplicates. Events pushed from the
 * main thread are first moved to a new background thread before they enter the subject.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.app.AndroidUtils;

import rx.Single;
import rx.Observable;
import rx.Observer;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.schedulers.Schedulers;
import rx.subjects.Subject;
import rx.subjects.BehaviorSubject;

public class MainThreadObserver<T> implements Observer<T> {
    final Observer<T> delegate;

    public final Observable<T> source;

    private MainThreadObserver(Observer<T> delegate, Observable<T> source) {
        this.delegate = delegate;
        this.source = source;
    }

    public static <T> MainThreadObserver<T> of(T initialValue) {
        BehaviorSubject<T> subject = BehaviorSubject.create(initialValue);

        // The serialized wrapper orders concurrent calls arriving from different threads.
        Subject serialized = subject.toSerialized();

        // Each subscriber to source first receives initialValue or the latest value on the main
        // thread; equal consecutive values are skipped per subscriber.
        Observable<T> source = serialized.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).lift(OperatorDistinctUntilChanged.instance());
        Observer<T> delegate = serialized;

        return new MainThreadObserver<>(delegate, source);
    }

    @Override
    public final void onNext(T event) {
        // Off the main thread the event enters the subject directly; on it, every call starts its
        // own new thread to deliver the event.
        if (!AndroidUtils.isMainThread()) delegate.onNext(event);
        else {
            Single.just(event).observeOn(Schedulers.newThread()).subscribe(ObserverOnNext.of(delegate));
        }
    }

    @Override
    public final void onCompleted() {
        if (!AndroidUtils.isMainThread()) delegate.onCompleted();
        else {
            // The null item is ignored; ObserverOnCompleted completes the delegate directly rather
            // than calling back into this method.
            Single.just((Object) null).observeOn(Schedulers.newThread()).subscribe(ObserverOnCompleted.of(this));
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (!AndroidUtils.isMainThread()) delegate.onError(e);
        else {
            Single.just((Object) e).observeOn(Schedulers.newThread()).subscribe(ObserverOnError.of(delegate));
        }
    }
}
