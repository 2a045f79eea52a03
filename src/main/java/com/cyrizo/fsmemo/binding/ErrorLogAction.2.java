package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

/**
 * Error logger callback.
 */
final class ErrorLogAction implements c_2 {

    private final ErrorLogger errorLogger;

    private ErrorLogAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static c_2 create(ErrorLogger errorLogger) {
        return new ErrorLogAction(errorLogger);
    }

    /**
     * Used as an error callback; a non-Throwable argument throws ClassCastException instead of
     * being logged.
     */
    @Override
    public void a(Object throwable) {
        errorLogger.log((Throwable) throwable);
    }

}
