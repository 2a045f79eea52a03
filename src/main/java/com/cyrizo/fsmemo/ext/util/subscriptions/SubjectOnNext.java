package com.cyrizo.fsmemo.ext.util.subscriptions;

final class SubjectOnNext implements rx.d.c_2 {
    private final rx.k.c_2 subject;

    private SubjectOnNext(rx.k.c_2 subject) {
        this.subject = subject;
    }

    public static rx.d.c_2 of(rx.k.c_2 subject) {
        return new SubjectOnNext(subject);
    }

    @Override
    public final void a(Object o) {
        subject.a_(o);
    }
}
