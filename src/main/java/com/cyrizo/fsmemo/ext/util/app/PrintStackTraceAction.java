package com.cyrizo.fsmemo.ext.util.app;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

/**
 * Stateless, so one shared instance serves every caller.
 */
@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class PrintStackTraceAction implements rx.d.c_2 {

    private static final PrintStackTraceAction INSTANCE = new PrintStackTraceAction();

    public static rx.d.c_2 getInstance() {
        return INSTANCE;
    }

    /**
     * The argument must be a Throwable, or the cast fails.
     */
    @Override public final void a(Object e) {
        ((Throwable) e).printStackTrace();
    }

}
