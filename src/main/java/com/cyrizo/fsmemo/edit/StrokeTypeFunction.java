package com.cyrizo.fsmemo.edit;

import c.b.b.al;

import java.lang.reflect.Type;

final class StrokeTypeFunction implements al<StrokeChangeType, Type> {

    private static final StrokeTypeFunction INSTANCE = new StrokeTypeFunction();

    private StrokeTypeFunction() {
    }

    public static al getInstance() {
        return INSTANCE;
    }

    /**
     * Gives the deserializer the concrete class for a parsed stroke type tag.
     */
    @Override
    public final Type a(StrokeChangeType input) {
        return input.impl;
    }
}
