package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

/**
 * Error callback for one subscription. It hands the Throwable to the logger.
 */
final class ErrorLogActionA implements rx.d.c_2 {

    private final ErrorLogger reporter;

    private ErrorLogActionA(ErrorLogger errorLogger) {
        this.reporter = errorLogger;
    }

    public static rx.d.c_2 create(ErrorLogger errorLogger) {
        return new ErrorLogActionA(errorLogger);
    }

    @Override
    public final void a(Object obj) {
        this.reporter.log((Throwable) obj);
    }
}
