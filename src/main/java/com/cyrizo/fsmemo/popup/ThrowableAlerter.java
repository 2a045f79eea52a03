/*
 * RxJava Action1 for error callbacks: each call casts the value to Throwable and passes it to the
 * ErrorLogger given to create.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ThrowableAlerter implements Action1 {
    private final ErrorLogger errorSink;

    private ThrowableAlerter(ErrorLogger errorLogger) {
        this.errorSink = errorLogger;
    }

    public static Action1 create(ErrorLogger errorLogger) {
        return new ThrowableAlerter(errorLogger);
    }

    @Override
    public final void call(Object obj) {
        // A non-Throwable value fails this cast.
        this.errorSink.log((Throwable) obj);
    }
}
