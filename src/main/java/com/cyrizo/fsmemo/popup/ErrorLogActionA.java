/*
 * Rx error callback that casts what it receives to Throwable and logs it. MoreCoinsPopup pairs it
 * with the image subscription of each row.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ErrorLogActionA implements rx.functions.Action1 {

    private final ErrorLogger reporter;

    private ErrorLogActionA(ErrorLogger errorLogger) {
        this.reporter = errorLogger;
    }

    public static rx.functions.Action1 create(ErrorLogger errorLogger) {
        return new ErrorLogActionA(errorLogger);
    }

    @Override
    public final void call(Object obj) {
        this.reporter.log((Throwable) obj);
    }
}
