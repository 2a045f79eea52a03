/*
 * An OnSubscribe that attaches every subscriber of an unseeded LifecycleSingle to its
 * BehaviorSubject. While no item has arrived yet, a new subscriber waits for the first one.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

final class SubjectSubscribeAction implements Observable.OnSubscribe {
    private final BehaviorSubject subject;

    @Override
    public final void call(Object subscriber) {
        subject.subscribe((Subscriber)subscriber);
    }

    private SubjectSubscribeAction(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Observable.OnSubscribe of(BehaviorSubject subject) {
        return new SubjectSubscribeAction(subject);
    }
}
