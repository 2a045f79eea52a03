/*
 * RxJava action that casts each received value to Throwable and hands it to the captured
 * ErrorLogger's log method.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import rx.functions.Action1;

final class ErrorLogger10 implements Action1 {
    private final ErrorLogger reporter;

    private ErrorLogger10(ErrorLogger reporter) {
        this.reporter = reporter;
    }

    public static Action1 create(ErrorLogger reporter) {     return new ErrorLogger10( reporter);  }

    @Override
    public final void call(Object o) {
        // A value that is not a Throwable raises ClassCastException before anything is logged.
        reporter.log( (Throwable) o);
    }
}
