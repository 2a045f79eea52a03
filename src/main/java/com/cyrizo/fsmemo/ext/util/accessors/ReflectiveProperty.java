/*
 * A TypedAccessor that calls a reflected getter and setter on a weakly held owner, as built by
 * Properties.propertyOf.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import com.cyrizo.fsmemo.ext.util.Reflection;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

final class ReflectiveProperty implements TypedAccessor<Object> {
    final WeakReference owner;
    final Method getter;
    final Method setter;
    /**
     * The setter's declared parameter type, as chosen by propertyOf.
     */
    final Type type;

    ReflectiveProperty(WeakReference owner, Method getter, Method setter, Type type) {
        this.owner = owner;
        this.getter = getter;
        this.setter = setter;
        this.type = type;
    }

    @Override
    public final Object get() {
        Object o = owner.get();
        // Null once the owner has been collected; otherwise whatever the getter returns when
        // called through Reflection.invokeMethod.
        return o == null ? null : Reflection.invokeMethod(getter, o);
    }

    @Override
    public final void set(Object value) {
        Object o = owner.get();
        // Writes made after the owner is collected are silently dropped.
        if (o != null) Reflection.invokeMethod(setter, o, value);
    }

    @Override
    public final Type getType() {
        return type;
    }
}
