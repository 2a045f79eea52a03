package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class SubjectOnError implements rx.d.c_2 {
    private final ErrorLogger errorLogger;
    private final rx.k.c_2 subject;
    private final Object value;

    private SubjectOnError(ErrorLogger errorLogger, rx.k.c_2 subject, Object value) {
        this.errorLogger = errorLogger;
        this.subject = subject;
        this.value = value;
    }

    public static rx.d.c_2 of(ErrorLogger errorLogger, rx.k.c_2 subject, Object value) {
        return new SubjectOnError(errorLogger, subject, value);
    }

    @Override
    public final void a(Object o) {
        // The cast assumes this is only registered as an error callback.
        errorLogger.log((Throwable) o);
        // Pushes the fallback value before aa_, so subscribers see a value instead of the error.
        subject.a_(value);
        subject.aa_();
    }
}
