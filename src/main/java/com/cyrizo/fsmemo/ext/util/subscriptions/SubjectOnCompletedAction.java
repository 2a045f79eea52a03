package com.cyrizo.fsmemo.ext.util.subscriptions;

import rx.d.b_2;
import rx.k.c_2;

final class SubjectOnCompletedAction implements b_2 {
    private final c_2 subject;

    private SubjectOnCompletedAction(c_2 subject) {
        this.subject = subject;
    }

    public static b_2 of(c_2 subject) {
        return new SubjectOnCompletedAction(subject);
    }

    @Override
    public final void a() {
        subject.aa_();
    }
}
