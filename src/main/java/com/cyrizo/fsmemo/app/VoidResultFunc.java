/*
 * Shared two-argument function that ignores both inputs and always returns null, handed out as one
 * instance.
 */
package com.cyrizo.fsmemo.app;

public final class VoidResultFunc implements rx.functions.Func2 {

    private static final VoidResultFunc INSTANCE = new VoidResultFunc();

    @Override
    public final Object call(Object r, Object r2) {
        return null;
    }

    private VoidResultFunc() {}

    public static rx.functions.Func2 getInstance() {
        return INSTANCE;
    }
}
