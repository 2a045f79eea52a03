package com.cyrizo.fsmemo.binding;

import rx.functions.Func3;

/**
 * Combine three observed values into one: true when the first two
 * are false and the third is true.
 */
final class AndCombiner implements Func3 {
    private static final AndCombiner INSTANCE = new AndCombiner();
    
    private AndCombiner() {}

    static Func3 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(final Object a, final Object b, final Object c) {
        // Each value is cast and unboxed, so a null or non-Boolean argument throws.
        return !((Boolean) a) && !((Boolean) b) && ((Boolean) c);
    }
}
