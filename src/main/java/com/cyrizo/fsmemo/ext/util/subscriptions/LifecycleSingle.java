/*
 * An Observable backed by a BehaviorSubject that mirrors a source observable for as long as a
 * Lifecycle stays active; get returns the subject's latest value. The source is subscribed once,
 * at creation, through the lifecycle. Later subscribers attach to the subject and never
 * resubscribe the source.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.google.common.base.Supplier;

import java.util.Objects;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LifecycleSingle<T> extends Observable<T> implements Supplier<T> {
    private final BehaviorSubject<T> subject;

    private LifecycleSingle(BehaviorSubject<T> subject, Observable.OnSubscribe<T> f) {
        super(f);
        this.subject = subject;
    }
    
    public static <T> LifecycleSingle<T> createWithValue(Lifecycle lifecycle, ErrorLogger errorLogger, T value, Observable<T> subscribeTo) {
        // Seeded with value, so get returns it before the source emits, and a source error
        // re-emits it and then completes the subject.
        BehaviorSubject<T> subject = BehaviorSubject.create(value);
        // If the lifecycle is already closed, the source is never subscribed, so the subject keeps
        // only its seed and never completes.
        lifecycle.subscribe(
                subscribeTo,
                SubjectOnNext.of(subject),
                SubjectOnError.of(errorLogger, subject, value),
                SubjectOnCompleted.of(subject));
        return new LifecycleSingle<>(Objects.requireNonNull(subject), SubjectSubscribe.of(subject));
    }

    public static <T> LifecycleSingle<T> createEmpty(Lifecycle lifecycle, ErrorLogger errorLogger, Observable<T> subscribeTo) {
        // Without a seed, get returns null until the source emits, and a source error only
        // completes the subject after it is logged.
        BehaviorSubject<T> subject = BehaviorSubject.create();
        lifecycle.subscribe(
                subscribeTo,
                SubjectOnNextAction.of(subject),
                SubjectOnErrorAction.of(errorLogger, subject),
                SubjectOnCompletedAction.of(subject));
        return new LifecycleSingle<>(Objects.requireNonNull(subject), SubjectSubscribeAction.of(subject));
    }

    @Override
    public final T get() {
        return subject.getValue();
    }
}
