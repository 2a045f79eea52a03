package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error branch: casts the value to Throwable and logs it. Any other type throws
 * ClassCastException.
 */
final class ErrorToastCallback implements rx.d.c_2 {
    private final ErrorLogger errorLogger;

    private ErrorToastCallback(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static rx.d.c_2 create(ErrorLogger errorLogger) {
        return new ErrorToastCallback(errorLogger);
    }

    @Override
    public final void a(Object obj) {
        errorLogger.log((Throwable) obj);
    }
}
