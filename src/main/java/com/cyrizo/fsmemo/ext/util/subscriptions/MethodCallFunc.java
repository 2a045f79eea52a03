/*
 * Maps each list element to the Single returned by invoking one reflected method, with fixed
 * arguments, on that element. Failures from the invocation are rethrown as they are, and a result
 * that is not a Single fails the cast.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.common.base.Function;

import java.lang.reflect.Method;

import rx.Single;

final class MethodCallFunc implements Function {
    private final Method method;
    private final Object[] args;

    private MethodCallFunc(Method method, Object[] args) {
        this.method = method;
        this.args = args;
    }

    public static Function of(Method method, Object[] args) {
        return new MethodCallFunc(method, args);
    }

    @Override
    public final Object apply(Object o) {
        return (Single) SingleSupport.invoke(method, o, args);
    }
}
