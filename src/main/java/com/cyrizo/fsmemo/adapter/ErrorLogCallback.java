package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error branch: casts the value to Throwable and logs it. A non-Throwable throws
 * ClassCastException.
 */
final class ErrorLogCallback implements rx.d.c_2 {
    private final ErrorLogger errorLogger;

    private ErrorLogCallback(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static rx.d.c_2 create(ErrorLogger errorLogger) {
        return new ErrorLogCallback(errorLogger);
    }

    @Override
    public final void a(Object obj) {
        errorLogger.log((Throwable) obj);
    }
}
