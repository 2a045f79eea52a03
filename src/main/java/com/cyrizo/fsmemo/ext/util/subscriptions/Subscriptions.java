/*
 * Builds observables over a subscriber set owned by the caller. createSeeded and create register
 * subscribers into that set, emit pushes a value to every subscriber in it at that moment, and
 * zipPairs pairs the latest values of two streams. Nothing is stored between emits except what
 * createSeeded's supplier returns.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.common.base.Supplier;

import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;

public class Subscriptions {
    public static <T> Observable<T> createSeeded(final Set<Subscriber<T>> subscribers, final Supplier<T> seedSupplier) {
        return Observable.create(SeedSubscriberAction.create(subscribers, seedSupplier));
    }

    public static <T> Observable<T> create(final Set<Subscriber<T>> subscribers) {
        return Observable.create(SubscriberAddAction.create(subscribers));
    }

    public static <T> void emit(final Set<Subscriber<T>> subscribers, final T value) {
        for (final Subscriber<T> subscriber : subscribers) {
            subscriber.onNext(value);
        }
    }

    public static <T1, T2> Observable<Map.Entry<T1, T2>> zipPairs(
            final Observable<? extends T1> observable1, final Observable<? extends T2> observable2) {
        // combineLatest emits nothing until both sources have emitted at least once.
        return Observable.combineLatest(observable1, observable2, PairZipper.getInstance());
    }
}
