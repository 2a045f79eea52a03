/*
 * Error callback that casts each received item to Throwable and logs it through the logger given
 * at creation; StorePopupFragment uses it as the failure handler of the invite Single.
 */
package com.cyrizo.fsmemo.di;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class InviteErrorHandler implements rx.functions.Action1 {
    private final ErrorLogger errorReporter;

    private InviteErrorHandler(ErrorLogger errorReporter) {
        this.errorReporter = errorReporter;
    }

    public static rx.functions.Action1 create(ErrorLogger errorReporter) {
        return new InviteErrorHandler(errorReporter);
    }

    @Override
    public final void call(Object throwable) {
        errorReporter.log((Throwable) throwable);
    }
}
