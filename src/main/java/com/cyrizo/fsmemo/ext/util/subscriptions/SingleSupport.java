/*
 * A reflective call helper that casts the result to whatever type the caller expects. It rethrows
 * any failure unchanged, including the checked InvocationTargetException, without declaring it.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import java.lang.reflect.Method;

public class SingleSupport {
    @SuppressWarnings("unchecked")
    static <T> T invoke(Method method, Object on, Object... args) {
        try {
            return (T) method.invoke(on, args);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
