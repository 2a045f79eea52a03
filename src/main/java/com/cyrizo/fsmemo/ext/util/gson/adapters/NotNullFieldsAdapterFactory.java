package com.cyrizo.fsmemo.ext.util.gson.adapters;

import com.cyrizo.fsmemo.ext.util.Reflection;
import com.google.b.d.lh;
import com.google.b.d.li;
import com.google.b.d.sv;
import com.google.b.m.af;
import com.google.c.ac;
import com.google.c.ao;
import com.google.c.aq;

import java.lang.reflect.Field;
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
public class NotNullFieldsAdapterFactory implements aq {

    /**
     * Maps each raw type to the annotated classes in its hierarchy. Empty sets are cached too, so
     * each type is scanned only once.
     */
    private Map<Class<?>, Set<Class<?>>> annotatedSubtypes = sv.g();

    private Map<Class<?>, Set<Field>> fieldsByClass = sv.g();

    @Override
    public final <T> ao<T> a(com.google.c.k gson, com.google.c.c.a_2<T> type) {
        Set<Class<?>> classes = annotatedSubtypes.get(type.b);
        if (classes == null) {
            li<Class<?>> result = lh.i();
            // Every annotated class in the hierarchy is kept, so inherited fields are checked
            // under their own declaring class.
            for (Class<?> c : af.a(type.b).c().b()) {
                if (c.getAnnotation(NullChecked.class) != null) {
                    result.c(c);
                }
            }
            annotatedSubtypes.put(type.b, classes = result.a());
        }
        return classes.isEmpty() ? null : new NotNullFieldsAdapter<>(this, classes, gson.a(this, type));
    }

    @SneakyThrows(IllegalAccessException.class)
    <T> T validateNotNullFields(Set<Class<?>> classes, T wrapper) {
        for (Class<?> cls : classes) {
            Set<Field> fields = fieldsByClass.get(cls);
            if (fields == null) {
                li<Field> result = lh.i();
                // Covers declared fields only, since superclass fields come from that class's own
                // entry. Primitives are skipped because they cannot be null.
                for (Field f : cls.getDeclaredFields()) {
                    if (!f.getType().isPrimitive() && Reflection.isSerializableField(f) && f.getAnnotation(Nullable.class) == null) {
                        // Needed to read private fields reflectively.
                        f.setAccessible(true);
                        result.c(f);
                    }
                }
                fieldsByClass.put(cls, fields = result.a());
            }
            for (Field field : fields) {
                if (field.get(wrapper) == null) {
                    String value;
                    try {
                        // toString may itself throw on the null field, so the message falls back
                        // to the class name.
                        value = wrapper.toString();
                    } catch (Throwable ex) {
                        throw new ac("Null reference, field: " + field + ", class: " + wrapper.getClass().getName());
                    }
                    throw new ac("Null reference, field: " + field + ", object: " + value);
                }
            }
        }
        return wrapper;
    }
}
