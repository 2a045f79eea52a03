package com.cyrizo.fsmemo.ext.memo.entity;

import rx.d.aa;

/**
 * Maps every input to null; being stateless, one shared instance serves all callers.
 */
final class NullResultFunction implements aa {

    private static final NullResultFunction INSTANCE = new NullResultFunction();

    private NullResultFunction() {
    }

    @Override
    public final Object a(Object obj) {
        return null;
    }

    public static aa getInstance()
    {
        return INSTANCE;
    }
}
