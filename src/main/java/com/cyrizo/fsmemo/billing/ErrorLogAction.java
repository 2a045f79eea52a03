package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorLogAction implements c_2<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorLogAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static c_2<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorLogAction(errorLogger);
    }

    @Override
    public void a(Throwable e) {
        // The error is logged and not rethrown, so it never reaches the caller.
        errorLogger.log(e);
    }

}
