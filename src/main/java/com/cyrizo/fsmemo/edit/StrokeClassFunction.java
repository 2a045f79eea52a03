/*
 * Stateless singleton mapping a StrokeChangeType to its implementing class, which StrokeChange
 * uses to build its index from class to tag.
 */
package com.cyrizo.fsmemo.edit;

import com.google.common.base.Function;

final class StrokeClassFunction implements Function<StrokeChangeType, Class<? extends StrokeChange>> {

    private static final StrokeClassFunction INSTANCE = new StrokeClassFunction();

    private StrokeClassFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Class<? extends StrokeChange> apply(StrokeChangeType input) {
        return input.impl;
    }
}
