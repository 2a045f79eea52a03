/*
 * Guava predicate that accepts a reflected Method only when it returns void and its parameter
 * types match the given array exactly, in both order and count.
 */
package com.cyrizo.fsmemo.binding;

import java.lang.reflect.Method;
import java.util.Arrays;

final class VoidMethodFilter implements com.google.common.base.Predicate {

    private final Class[] paramTypes;

    private VoidMethodFilter(Class[] paramTypes) {
        this.paramTypes = paramTypes;
    }

    public static com.google.common.base.Predicate create(Class[] paramTypes) {
        return new VoidMethodFilter(paramTypes);
    }

    @Override
    public final boolean apply(Object object) {
        // Arrays.equals compares the classes element by element, so a supertype does not match:
        // for example, {String.class} rejects a method taking Object.
        return ((Method) object).getReturnType() == void.class
                && Arrays.equals(paramTypes, ((Method) object).getParameterTypes());
    }
}
