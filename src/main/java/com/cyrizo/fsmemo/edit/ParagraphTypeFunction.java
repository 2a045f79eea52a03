package com.cyrizo.fsmemo.edit;

import c.b.b.al;

import java.lang.reflect.Type;

final class ParagraphTypeFunction implements al<ParagraphChangeType, Type> {

    private static final ParagraphTypeFunction INSTANCE = new ParagraphTypeFunction();

    private ParagraphTypeFunction() {
    }

    public static al getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the deserializer the concrete class to build for a parsed type tag.
     */
    @Override
    public final Type a(ParagraphChangeType input) {
        return input.impl;
    }
}
