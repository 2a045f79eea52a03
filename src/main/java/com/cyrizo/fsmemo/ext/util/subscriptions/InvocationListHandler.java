/*
 * A proxy handler that spreads a call over a list of targets.
 */
package com.cyrizo.fsmemo.ext.util.subscriptions;

import com.google.common.collect.Lists;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import rx.Single;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class InvocationListHandler implements InvocationHandler {
    private List list;

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Methods returning Single run lazily, at subscription: the first target is invoked, and
        // each later target is invoked only if the chain before it fails. Every other method goes
        // to the first element only, so an empty list throws there.
        if (Single.class.isAssignableFrom(method.getReturnType())) {
            return Single.defer(ZipCallable.of(Lists.transform(list, MethodCallFunc.of(method, args))));
        } else {
            return method.invoke(list.get(0), args);
        }
    }

}
