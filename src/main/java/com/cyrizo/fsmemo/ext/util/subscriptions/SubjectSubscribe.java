package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.bq;
import rx.dj;
import rx.ff;
import rx.k.c_2;

/**
 * Subscribing to the wrapping observable subscribes the caller to the subject.
 */
final class SubjectSubscribe implements dj {
    private final c_2 subject;

    @Override
    public final void a(Object subscriber) {
        bq.a((ff)subscriber, subject);
    }

    private SubjectSubscribe(c_2 subject) {
        this.subject = subject;
    }

    public static dj of(c_2 subject) {
        return new SubjectSubscribe(subject);
    }
}
