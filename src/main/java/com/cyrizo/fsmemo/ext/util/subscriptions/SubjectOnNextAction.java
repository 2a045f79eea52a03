/*
 * An Action1 that pushes each source item into the BehaviorSubject of an unseeded LifecycleSingle;
 * after the first item, get no longer returns null.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

final class SubjectOnNextAction implements rx.functions.Action1 {
    private final rx.subjects.BehaviorSubject subject;

    private SubjectOnNextAction(rx.subjects.BehaviorSubject subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 of(rx.subjects.BehaviorSubject subject) {
        return new SubjectOnNextAction(subject);
    }

    @Override
    public final void call(Object o) {
        subject.onNext(o);
    }
}
