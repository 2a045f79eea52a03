package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.d.c_2;

final class ErrorReportAction implements c_2<Throwable> {

    private final ErrorLogger errorLogger;

    private ErrorReportAction(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static c_2<Throwable> create(ErrorLogger errorLogger) {
        return new ErrorReportAction(errorLogger);
    }

    @Override
    public void a(Throwable thr) {
        // Only logs; the error goes no further.
        errorLogger.log(thr);
    }

}
