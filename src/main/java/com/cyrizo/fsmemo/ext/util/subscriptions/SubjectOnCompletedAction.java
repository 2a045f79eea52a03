/*
 * An Action0 that completes the given BehaviorSubject; LifecycleSingle.createEmpty registers it so
 * that completion of the source reaches that subject's subscribers.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

final class SubjectOnCompletedAction implements Action0 {
    private final BehaviorSubject subject;

    private SubjectOnCompletedAction(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static Action0 of(BehaviorSubject subject) {
        return new SubjectOnCompletedAction(subject);
    }

    @Override
    public final void call() {
        subject.onCompleted();
    }
}
