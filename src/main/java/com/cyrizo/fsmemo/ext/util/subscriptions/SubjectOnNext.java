/*
 * An Action1 that pushes each source item into the BehaviorSubject, so the item becomes what
 * LifecycleSingle.get returns and what new subscribers receive first.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

final class SubjectOnNext implements rx.functions.Action1 {
    private final rx.subjects.BehaviorSubject subject;

    private SubjectOnNext(rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 of(rx.subjects.BehaviorSubject subject) {
        return new SubjectOnNext(subject);
    }

    @Override
    public final void call(Object o) {
        subject.onNext(o);
    }
}
