package com.cyrizo.fsmemo.ext.util.gson.adapters;

import c.b.b.cd;
import c.b.b.ce;
import c.b.b.cr;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.google.b.d.jj;
import com.google.b.d.lh;
import com.google.b.d.zt;
import com.google.c.ao;
import com.google.c.aq;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
{@code
private static final Gson gson = new GsonBuilder()
        .registerTypeAdapterFactory(new NullElementsAdapterFactory())
        .create();
}
 </pre>
 */
public class NullElementsAdapterFactory implements aq {

    /**
     * Keyed by the container interfaces the requested type can stand for; the {Collection, Map}
     * key combines both checks.
     */
    private Map<Set<Class<?>>, cd<Object>> elementCheckers = jj.a(lh.d(Collection.class), NoNullElementsCheck.getInstance(),
            lh.d(Map.class), NoNullEntriesCheck.getInstance(),
            lh.b(Collection.class, Map.class), ce.a(NoNullElementsCheck.getInstance(), NoNullEntriesCheck.getInstance()));

    private Map<Class<?>, cr<?>> conversions = jj.<Class<?>, cr<?>>g()
            .a(CollectionUtils.entryOf(Collection.class, CollectionToImmutableList.getInstance()))
            .a(CollectionUtils.entryOf(List.class, ListToImmutableList.getInstance()))
            .a(CollectionUtils.entryOf(Map.class, MapToImmutableMap.getInstance()))
            .a(CollectionUtils.entryOf(Set.class, SetToImmutableSet.getInstance()))
            .a();

    public NullElementsAdapterFactory() {
    }

    @Override
    public final <T> ao<T> a(com.google.c.k gson, com.google.c.c.a_2<T> type) {
        // Example: a requested raw type of Object accepts both Collection and Map, so both are
        // added.
        Set<Class<?>> checkerKey = zt.c();

        if (type.b.isAssignableFrom(Collection.class)) {
            checkerKey.add(Collection.class);
        }
        if (type.b.isAssignableFrom(Map.class)) {
            checkerKey.add(Map.class);
        }

        cd<Object> check = elementCheckers.get(checkerKey);
        // An empty key has no checker, so this factory declines the type.
        if (check == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        cr<T> conversion = (cr<T>) conversions.get(type.b);
        return new NullElementCheckingAdapter<>(gson.a(this, type), check, conversion);
    }
}
