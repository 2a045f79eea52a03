package com.cyrizo.fsmemo.binding;

import rx.functions.Func3;

/**
 * Combine three observed values into one: true only when all three are false.
 */
final class NorCombiner implements Func3 {
    private static final NorCombiner INSTANCE = new NorCombiner();

    private NorCombiner() {}

    static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object a, final Object b, final Object c) {
        // A null or non-Boolean argument throws when it is cast or unboxed.
        return !((Boolean) a) && !((Boolean) b) && !((Boolean) c);
    }
}
