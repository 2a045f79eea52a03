package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

/**
 * Throwable reporting action.
 */
final class ThrowableLogAction implements c_2 {

    private final ErrorLogger errorLogger;

    private ThrowableLogAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static c_2 create(ErrorLogger errorLogger) {
        return new ThrowableLogAction(errorLogger);
    }

    /**
     * The argument is cast to Throwable, so any other value throws ClassCastException instead of
     * being logged.
     */
    @Override
    public void a(Object throwable) {
        errorLogger.log((Throwable) throwable);
    }

}
