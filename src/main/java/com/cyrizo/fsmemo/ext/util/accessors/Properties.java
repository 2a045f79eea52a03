/*
 * Builds a TypedAccessor for a named property by finding, through reflection, a no-argument getter
 * and a matching setter on the object. The object is held only through a weak reference, so the
 * returned accessor does not keep it alive.
 */
package com.cyrizo.fsmemo.ext.util.accessors;

import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.Reflection;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class Properties {
    public static TypedAccessor<?> propertyOf(Object o, String name) {

        // Getter

        String getterName = name.isEmpty() ? "get" : "get" + com.google.common.base.Ascii.toUpperCase(name.charAt(0)) + name.substring(1);
        // For name "count" the getter looked up is "getCount", and an empty name looks up plain
        // "get". If no such getter exists, the argument check fails.
        Method getter = Reflection.findNoArgMethod(o, getterName);
        Preconditions.checkArgument(getter != null, "Getter " + name + " not found in " + o);

        Type type = getter.getGenericReturnType();

        // Setter

        String setterName = name.isEmpty() ? "set" : "set" + com.google.common.base.Ascii.toUpperCase(name.charAt(0)) + name.substring(1);
        // The setter is looked up by name together with the getter's generic return type, so a
        // getter without a matching setter fails the check below.
        Method setter = Reflection.findMethodForType(o, setterName, type);
        Preconditions.checkArgument(setter != null, "Setter " + name + " of type " + type + " not found in " + o);

        // The reported type becomes the setter's declared parameter type rather than the getter's
        // return type.
        type = setter.getGenericParameterTypes()[0];

        // Target

        WeakReference<Object> weakRef = new WeakReference<>(o);

        // Accessor

        return new ReflectiveProperty(weakRef, getter, setter, type);
    }

}
