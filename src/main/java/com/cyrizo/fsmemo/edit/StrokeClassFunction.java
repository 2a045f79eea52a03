package com.cyrizo.fsmemo.edit;

import com.google.b.b.bq;

final class StrokeClassFunction implements bq<StrokeChangeType, Class<? extends StrokeChange>> {

    private static final StrokeClassFunction INSTANCE = new StrokeClassFunction();

    private StrokeClassFunction() {
    }

    public static bq getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the class-to-tag index in StrokeChange, so each class should map from one tag.
     */
    @Override
    public final Class<? extends StrokeChange> a(StrokeChangeType input) {
        return input.impl;
    }
}
