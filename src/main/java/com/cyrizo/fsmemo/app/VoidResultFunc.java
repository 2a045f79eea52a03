package com.cyrizo.fsmemo.app;

/**
 * Two-argument function that ignores both inputs and always returns null.
 */
public final class VoidResultFunc implements rx.d.ab {

    private static final VoidResultFunc INSTANCE = new VoidResultFunc();

    @Override
    public final Object a(Object r, Object r2) {
        return null;
    }

    private VoidResultFunc() {}

    public static rx.d.ab getInstance() {
        return INSTANCE;
    }
}
