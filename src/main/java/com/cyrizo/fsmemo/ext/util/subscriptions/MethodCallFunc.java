package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.b.b.bq;

import java.lang.reflect.Method;

import rx.Single;

final class MethodCallFunc implements bq {
    private final Method method;
    private final Object[] args;

    private MethodCallFunc(Method method, Object[] args) {
        this.method = method;
        this.args = args;
    }

    public static bq of(Method method, Object[] args) {
        return new MethodCallFunc(method, args);
    }

    @Override
    public final Object a(Object o) {
        // The call must return a Single; any other result fails this cast.
        return (Single) SingleSupport.invoke(method, o, args);
    }
}
