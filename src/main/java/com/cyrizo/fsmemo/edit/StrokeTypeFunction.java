/*
 * Stateless singleton returning a StrokeChangeType's class as a reflection Type, so the
 * deserializer from typeAdapterFactory can choose which class to decode.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.function.Function;

import java.lang.reflect.Type;

final class StrokeTypeFunction implements Function<StrokeChangeType, Type> {

    private static final StrokeTypeFunction INSTANCE = new StrokeTypeFunction();

    private StrokeTypeFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Type apply(StrokeChangeType input) {
        return input.impl;
    }
}
