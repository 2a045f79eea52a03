/*
 * Guava predicate that, given a Method, reports whether it returns void and takes exactly the
 * stored parameter types; PopupFragment uses it to pick an inject method.
 */
package com.cyrizo.fsmemo.popup;

import java.lang.reflect.Method;

final class MethodFilter implements com.google.common.base.Predicate {
    private final Class[] types;

    private MethodFilter(Class[] t) {
        types = t;
    }

    public static com.google.common.base.Predicate create(Class[] t) {
        return new MethodFilter(t);
    }

    @Override
    public final boolean apply(Object input) {
        return PopupFragment.isInjectMethod(types, (Method) input);
    }
}
