package com.cyrizo.fsmemo.ext.util.subscriptions;

final class SubjectOnNextAction implements rx.d.c_2 {
    private final rx.k.c_2 subject;

    private SubjectOnNextAction(rx.k.c_2 subject) {
        this.subject = subject;
    }

    public static rx.d.c_2 of(rx.k.c_2 subject) {
        return new SubjectOnNextAction(subject);
    }

    @Override
    public final void a(Object o) {
        subject.a_(o);
    }
}
