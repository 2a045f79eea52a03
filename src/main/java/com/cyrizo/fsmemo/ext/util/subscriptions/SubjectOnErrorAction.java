/*
 * On a source error, logs it and completes the subject without emitting anything, so the error
 * never reaches LifecycleSingle subscribers. They keep the last value pushed, or none if nothing
 * was pushed.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class SubjectOnErrorAction implements rx.functions.Action1 {
    private final ErrorLogger errorLogger;
    private final rx.subjects.BehaviorSubject subject;

    private SubjectOnErrorAction(ErrorLogger errorLogger, rx.subjects.BehaviorSubject subject) {
        this.errorLogger = errorLogger;
        this.subject = subject;
    }

    public static rx.functions.Action1 of(ErrorLogger errorLogger, rx.subjects.BehaviorSubject subject) {
        return new SubjectOnErrorAction(errorLogger, subject);
    }

    @Override
    public final void call(Object o) {
        errorLogger.log((Throwable) o);
        subject.onCompleted();
    }
}
