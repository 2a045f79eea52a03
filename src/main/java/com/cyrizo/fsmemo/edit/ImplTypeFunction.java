/*
 * java8.util Function that returns a ChangeType's impl class as a reflection Type, for the
 * "type"-field deserializer.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.function.Function;

import java.lang.reflect.Type;

final class ImplTypeFunction
    implements Function<ChangeType, Type> {

    private static final ImplTypeFunction instance = new ImplTypeFunction();

    public static Function<ChangeType, Type> getInstance() {
        return instance;
    }

    @Override
    public Type apply(ChangeType changeType) {
        return changeType.impl;
    }

}
