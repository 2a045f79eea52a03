/*
 * Stateless singleton that returns a ParagraphChangeType's class as a reflection Type, which the
 * deserializer from typeAdapterFactory uses to choose the concrete class to decode.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.function.Function;

import java.lang.reflect.Type;

final class ParagraphTypeFunction implements Function<ParagraphChangeType, Type> {

    private static final ParagraphTypeFunction INSTANCE = new ParagraphTypeFunction();

    private ParagraphTypeFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Type apply(ParagraphChangeType input) {
        return input.impl;
    }
}
