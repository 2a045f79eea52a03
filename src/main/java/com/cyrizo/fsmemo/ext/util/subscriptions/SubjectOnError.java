/*
 * On an error from the source, logs it, re-emits the stored fallback value and completes the
 * subject. Subscribers of a seeded LifecycleSingle therefore see a value and a completion instead
 * of the error.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class SubjectOnError implements rx.functions.Action1 {
    private final ErrorLogger errorLogger;
    private final rx.subjects.BehaviorSubject subject;
    private final Object value;

    private SubjectOnError(ErrorLogger errorLogger, rx.subjects.BehaviorSubject subject, Object value) {
        this.errorLogger = errorLogger;
        this.subject = subject;
        this.value = value;
    }

    public static rx.functions.Action1 of(ErrorLogger errorLogger, rx.subjects.BehaviorSubject subject, Object value) {
        return new SubjectOnError(errorLogger, subject, value);
    }

    @Override
    public final void call(Object o) {
        errorLogger.log((Throwable) o);
        subject.onNext(value);
        subject.onCompleted();
    }
}
