/*
 * Adapts an rx Observer into an Action1 that casts each value to Boolean and forwards it with
 * onNext; a non-Boolean value throws ClassCastException before the observer sees it.
 */
package com.cyrizo.fsmemo.binding;

final class SubjectOnNextAction implements rx.functions.Action1 {
    private final rx.Observer subject;

    @Override
    public final void call(Object value) {
        this.subject.onNext((Boolean) value);
    }

    private SubjectOnNextAction(rx.Observer subject) {
        this.subject = subject;
    }

    public static rx.functions.Action1 create(rx.Observer subject) {
        return new SubjectOnNextAction(subject);
    }
}
