package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

public final class ErrorCallbackAction implements c_2<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorCallbackAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static c_2<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorCallbackAction(errorLogger);
    }

    @Override
    public void a(Throwable e) {
        // Logs the error and does not rethrow it.
        errorLogger.log(e);
    }

}
