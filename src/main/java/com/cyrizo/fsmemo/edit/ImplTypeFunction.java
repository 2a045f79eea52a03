package com.cyrizo.fsmemo.edit;

import c.b.b.al;

import java.lang.reflect.Type;

/**
 * Gives the concrete change class for a type, used to pick the class during deserialization.
 */
final class ImplTypeFunction
    implements al<ChangeType, Type> {

    private static final ImplTypeFunction instance = new ImplTypeFunction();

    public static al<ChangeType, Type> getInstance() {
        return instance;
    }

    @Override
    public Type a(ChangeType changeType) {
        return changeType.impl;
    }

}
