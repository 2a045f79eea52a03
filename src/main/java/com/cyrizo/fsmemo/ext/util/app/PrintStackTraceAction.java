package com.cyrizo.fsmemo.ext.util.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Stateless error handler shared as a single instance through getInstance; it casts its argument
 * to Throwable and prints the stack trace to standard error.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class PrintStackTraceAction implements rx.functions.Action1 {

    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override public final void call(Object e) {
        ((Throwable) e).printStackTrace();
    }

}
