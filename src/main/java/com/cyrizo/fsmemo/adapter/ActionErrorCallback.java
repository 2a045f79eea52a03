/*
 * Sends errors from the image load in MemoGridAdapter.loadImage to an ErrorLogger, casting each
 * received object to Throwable.
 */
package com.cyrizo.fsmemo.adapter;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ActionErrorCallback implements rx.functions.Action1 {
    private final ErrorLogger errorLogger;

    private ActionErrorCallback(ErrorLogger errorLogger) {
        this.errorLogger = errorLogger;
    }

    public static rx.functions.Action1 create(ErrorLogger errorLogger) {
        return new ActionErrorCallback(errorLogger);
    }

    @Override
    public final void call(Object obj) {
        // An argument that is not a Throwable fails here with a ClassCastException.
        errorLogger.log((Throwable) obj);
    }
}
