/*
 * Applies null checks after deserialization to any type whose class, superclasses or interfaces
 * carry @NullChecked. create finds those annotated types and wraps the normal adapter in
 * NotNullFieldsAdapter. On each read, that adapter calls back into validateNotNullFields, which
 * checks the fields each annotated class declares itself. Both lookups are cached per class in
 * identity maps held by this factory instance.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.cyrizo.fsmemo.ext.util.Reflection;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

/**
 * Takes effect on classes annotated with {@link NullChecked}.
 *
 * <pre>
 *{@code
private static final Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(new NotNullFieldsAdapterFactory())
        .create();
 }
 </pre>
 */
public class NotNullFieldsAdapterFactory implements TypeAdapterFactory {

    /**
     * Maps a raw type to the annotated types in its hierarchy. An empty set is cached too, so an
     * unannotated type is scanned only once.
     */
    private Map<Class<?>, Set<Class<?>>> annotatedSubtypes = Maps.newIdentityHashMap();

    /**
     * For each annotated class, the fields to check; these are built lazily the first time a read
     * needs them.
     */
    private Map<Class<?>, Set<Field>> fieldsByClass = Collections.synchronizedMap(Maps.newIdentityHashMap());

    @Override
    public final <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        Set<Class<?>> classes = annotatedSubtypes.get(type.getRawType());
        if (classes == null) {
            ImmutableSet.Builder<Class<?>> result = ImmutableSet.builder();
            // rawTypes covers the class itself plus all its superclasses and interfaces, so an
            // annotation on a base class also applies to its subclasses.
            for (Class<?> c : TypeToken.of(type.getRawType()).getTypes().rawTypes()) {
                if (c.getAnnotation(NullChecked.class) != null) {
                    result.add(c);
                }
            }
            annotatedSubtypes.put(type.getRawType(), classes = result.build());
        }
        // Returning null tells Gson this factory does not handle the type. getDelegateAdapter
        // skips this factory, so the wrapped adapter is the next one in line.
        return classes.isEmpty() ? null : new NotNullFieldsAdapter<>(this, classes, gson.getDelegateAdapter(this, type));
    }

    @SneakyThrows(IllegalAccessException.class)
    <T> T validateNotNullFields(Set<Class<?>> classes, T wrapper) {
        if (wrapper == null) {
            return null;
        }
        for (Class<?> cls : classes) {
            Set<Field> fields = fieldsByClass.get(cls);
            if (fields == null) {
                ImmutableSet.Builder<Field> result = ImmutableSet.builder();
                for (Field f : cls.getDeclaredFields()) {
                    // Only non-primitive fields that Reflection.isSerializableField accepts and
                    // that lack @Nullable are checked, since primitives cannot be null.
                    // setAccessible lets private fields be read.
                    if (!f.getType().isPrimitive() && Reflection.isSerializableField(f) && f.getAnnotation(Nullable.class) == null) {
                        f.setAccessible(true);
                        result.add(f);
                    }
                }
                fieldsByClass.put(cls, fields = result.build());
            }
            for (Field field : fields) {
                // For example, take a @NullChecked class with fields name and @Nullable note: a
                // JSON object lacking name fails here, while a missing note passes.
                if (field.get(wrapper) == null) {
                    String value;
                    try {
                        // toString on a partly filled object may itself throw, so the message then
                        // falls back to the class name.
                        value = wrapper.toString();
                    } catch (Throwable ex) {
                        throw new JsonParseException("Null reference, field: " + field + ", class: " + wrapper.getClass().getName());
                    }
                    throw new JsonParseException("Null reference, field: " + field + ", object: " + value);
                }
            }
        }
        return wrapper;
    }
}
