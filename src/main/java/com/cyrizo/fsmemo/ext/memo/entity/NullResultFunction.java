/*
 * A stateless Func1 that ignores its argument and returns null; getInstance always returns the one
 * shared instance.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import rx.functions.Func1;

final class NullResultFunction implements Func1 {

    private static final NullResultFunction INSTANCE = new NullResultFunction();

    private NullResultFunction() {
    }

    @Override
    public final Object call(Object obj) {
        return null;
    }

    public static Func1 getInstance()
    {
        return INSTANCE;
    }
}
