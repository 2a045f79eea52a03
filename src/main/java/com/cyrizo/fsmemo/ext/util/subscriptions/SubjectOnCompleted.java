/*
 * An Action0 that completes the given BehaviorSubject; LifecycleSingle.createWithValue registers
 * it so that completion of the source also completes the subject.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

final class SubjectOnCompleted implements Action0 {
    private final BehaviorSubject subject;

    private SubjectOnCompleted(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Action0 of(BehaviorSubject subject) {
        return new SubjectOnCompleted(subject);
    }

    @Override
    public final void call() {
        subject.onCompleted();
    }
}
