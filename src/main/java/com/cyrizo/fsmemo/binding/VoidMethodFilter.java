package com.cyrizo.fsmemo.binding;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Matches only a method that returns void and whose parameter types equal paramTypes exactly and
 * in order. Subtypes do not match.
 */
final class VoidMethodFilter implements com.google.b.b.cv {

    private final Class[] paramTypes;

    private VoidMethodFilter(Class[] paramTypes) {
        this.paramTypes = paramTypes;
    }

    public static com.google.b.b.cv create(Class[] paramTypes) {
        return new VoidMethodFilter(paramTypes);
    }

    @Override
    public final boolean a(Object object) {
        return ((Method) object).getReturnType() == void.class
                && Arrays.equals(paramTypes, ((Method) object).getParameterTypes());
    }
}
