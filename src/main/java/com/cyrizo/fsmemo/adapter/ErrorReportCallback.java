/*
 * Error handler for the image-results subscription of a pattern "more" cell in MemoGridAdapter; it
 * casts each received object to Throwable and logs it.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorReportCallback implements rx.functions.Action1 {
    private final ErrorLogger errorLogger;

    private ErrorReportCallback(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static rx.functions.Action1 create(ErrorLogger errorLogger) {
        return new ErrorReportCallback(errorLogger);
    }

    @Override
    public final void call(Object obj) {
        errorLogger.log((Throwable) obj);
    }
}
