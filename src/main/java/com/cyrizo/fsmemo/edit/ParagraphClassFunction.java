/*
 * Stateless singleton that maps a ParagraphChangeType to its implementing class, which
 * ParagraphChange uses to build its index from class to tag.
 */
package com.cyrizo.fsmemo.edit;

import com.google.common.base.Function;

final class ParagraphClassFunction implements Function<ParagraphChangeType, Class<? extends ParagraphChange>> {

    private static final ParagraphClassFunction INSTANCE = new ParagraphClassFunction();

    private ParagraphClassFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Class<? extends ParagraphChange> apply(ParagraphChangeType input) {
        return input.impl;
    }
}
