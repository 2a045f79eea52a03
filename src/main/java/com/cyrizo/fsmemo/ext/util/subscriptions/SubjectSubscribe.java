/*
 * An OnSubscribe that attaches every subscriber of a seeded LifecycleSingle to its
 * BehaviorSubject. Each subscriber gets the latest value and all later items without resubscribing
 * the source.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

final class SubjectSubscribe implements Observable.OnSubscribe {
    private final BehaviorSubject subject;

    @Override
    public final void call(Object subscriber) {
        subject.subscribe((Subscriber)subscriber);
    }

    private SubjectSubscribe(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Observable.OnSubscribe of(BehaviorSubject subject) {
        return new SubjectSubscribe(subject);
    }
}
