/*
 * Adapts an ErrorLogger to RxJava's Action1 so every Throwable delivered to call is logged through
 * it.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

final class ThrowableHandler implements rx.functions.Action1 {
    
    private final ErrorLogger errorReporter;
    
    private ThrowableHandler(final ErrorLogger errorReporter) {
        super();
        this.errorReporter = errorReporter;
    }


    public static rx.functions.Action1 create(final ErrorLogger errorReporter) {
        return new ThrowableHandler(errorReporter);
    }

    @Override
    public final void call(Object throwable) {
        // The cast assumes a Throwable; any other argument throws ClassCastException and nothing
        // is logged.
        errorReporter.log((Throwable) throwable);
    }
}
