package com.cyrizo.fsmemo.edit;

import com.google.b.b.bq;

final class ParagraphClassFunction implements bq<ParagraphChangeType, Class<? extends ParagraphChange>> {

    private static final ParagraphClassFunction INSTANCE = new ParagraphClassFunction();

    private ParagraphClassFunction() {
    }

    public static bq getInstance() {
        return INSTANCE;
    }

    /**
     * Feeds the class-to-tag index in ParagraphChange, so each class should appear under one tag
     * only.
     */
    @Override
    public final Class<? extends ParagraphChange> a(ParagraphChangeType input) {
        return input.impl;
    }
}
