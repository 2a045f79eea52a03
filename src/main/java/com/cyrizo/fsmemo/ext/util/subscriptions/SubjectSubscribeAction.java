package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.bq;
import rx.dj;
import rx.ff;
import rx.k.c_2;

final class SubjectSubscribeAction implements dj {
    private final c_2 subject;

    @Override
    public final void a(Object subscriber) {
        bq.a((ff)subscriber, subject);
    }

    private SubjectSubscribeAction(c_2 subject) {
        this.subject = subject;
    }

    public static dj of(c_2 subject) {
        return new SubjectSubscribeAction(subject);
    }
}
