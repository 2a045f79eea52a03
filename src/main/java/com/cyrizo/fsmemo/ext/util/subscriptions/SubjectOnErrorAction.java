package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class SubjectOnErrorAction implements rx.d.c_2 {
    private final ErrorLogger errorLogger;
    private final rx.k.c_2 subject;

    private SubjectOnErrorAction(ErrorLogger errorLogger, rx.k.c_2 subject) {
        this.errorLogger = errorLogger;
        this.subject = subject;
    }

    public static rx.d.c_2 of(ErrorLogger errorLogger, rx.k.c_2 subject) {
        return new SubjectOnErrorAction(errorLogger, subject);
    }

    @Override
    public final void a(Object o) {
        // Unlike SubjectOnError, no value is pushed before aa_.
        errorLogger.log((Throwable) o);
        subject.aa_();
    }
}
