/*
 * Error handler for the image-results subscription of a sticker "more" cell in MemoGridAdapter; it
 * casts each received object to Throwable and logs it.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorToastCallback implements rx.functions.Action1 {
    private final ErrorLogger errorLogger;

    private ErrorToastCallback(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static rx.functions.Action1 create(ErrorLogger errorLogger) {
        return new ErrorToastCallback(errorLogger);
    }

    @Override
    public final void call(Object obj) {
        errorLogger.log((Throwable) obj);
    }
}
