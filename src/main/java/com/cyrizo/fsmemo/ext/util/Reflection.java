/*
 * Reflection helpers that filter fields, create objects, find public methods by name and invoke
 * them. Checked reflection exceptions are rethrown undeclared through SneakyThrows, and the method
 * lookups return null when nothing matches.
 */
package com.cyrizo.fsmemo.ext.util;

import android.support.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Iterator;

import lombok.NonNull;
import lombok.SneakyThrows;

public class Reflection {

    public static boolean isSerializableField(final Field f) {
        // Synthetic, static and transient fields are all excluded.
        if (f.isSynthetic()) {
            return false;
        }
        final int mods = f.getModifiers();
        return !Modifier.isStatic(mods) && !Modifier.isTransient(mods);
    }

    @SneakyThrows({NoSuchMethodException.class, IllegalAccessException.class,
            InvocationTargetException.class, InstantiationException.class})
    public static <T> T newInstance(final Class<T> clazz) {
        // getConstructor finds only a public no-arg constructor; if there is none,
        // NoSuchMethodException escapes undeclared.
        final Constructor<T> constr = clazz.getConstructor();
        constr.setAccessible(true);
        return constr.newInstance();
    }

    public static @Nullable Method findNoArgMethod(final Object object,
                                            @NonNull String name) {
        Method m;
        try {
            // getMethod searches public methods, inherited ones included.
            m = object.getClass().getMethod(name);
        } catch (NoSuchMethodException e) {
            m = null;
        }
        return m;
    }

    public static @Nullable Method findMethodForType(final Object object,
                                              final String name,
                                              final Type type) {
        final Method m;
        final Class<?> clazz = object.getClass();
        final com.google.common.reflect.TypeToken<?> tt = com.google.common.reflect.TypeToken.of(type);
        final Iterator<? extends Class<?>>
                cit = tt.getTypes().rawTypes().iterator();
        try {
            // The first raw type matches only if the full generic type is also a subtype of the
            // method's declared parameter, so a method taking List<Integer> is rejected for
            // List<String>.
            m = clazz.getMethod(name, cit.next());
            if (tt.isSubtypeOf(m.getGenericParameterTypes()[0])) {
                return m;
            }
        } catch (NoSuchMethodException e) {
            // fall back to the remaining raw types
        }
        // The remaining raw types are accepted on a name and raw parameter match alone, with no
        // generic check; the first hit wins.
        while (cit.hasNext()) {
            try {
                return clazz.getMethod(name, cit.next());
            } catch (NoSuchMethodException e) {
                // try the next raw type
            }
        }
        return null;
    }

    @SneakyThrows({IllegalAccessException.class, InvocationTargetException.class})
    public static Object invokeMethod(
            final Method method,
            final Object obj,
            final Object... args) {
        // Checked failures escape undeclared, and an exception thrown by the target arrives
        // wrapped in InvocationTargetException.
        return method.invoke(obj, args);
    }
}
