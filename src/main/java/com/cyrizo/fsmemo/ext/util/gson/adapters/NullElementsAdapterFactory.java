/*
 * Picks, by the raw type being deserialized, which null-element predicate applies and which
 * immutable-copy conversion follows, then wraps the normal adapter in NullElementCheckingAdapter.
 * Types with no matching predicate are left to other factories.
 */
package com.cyrizo.fsmemo.ext.util.gson.adapters;

import java8.util.function.Predicate;
import java8.util.function.Predicates;
import java8.util.function.UnaryOperator;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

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
public class NullElementsAdapterFactory implements TypeAdapterFactory {

    /**
     * Keyed by the set of container kinds found for a type: collection only, map only, or both,
     * where a value must pass both checks.
     */
    private Map<Set<Class<?>>, Predicate<Object>> elementCheckers = ImmutableMap.of(ImmutableSet.of(Collection.class), NoNullElementsCheck.getInstance(),
            ImmutableSet.of(Map.class), NoNullEntriesCheck.getInstance(),
            ImmutableSet.of(Collection.class, Map.class), Predicates.and(NoNullElementsCheck.getInstance(), NoNullEntriesCheck.getInstance()));

    /**
     * Conversion per exact raw type; raw types missing here get no conversion.
     */
    private Map<Class<?>, UnaryOperator<?>> conversions = ImmutableMap.<Class<?>, UnaryOperator<?>>builder()
            .put((Map.Entry) CollectionUtils.entryOf(Collection.class, CollectionToImmutableList.getInstance()))
            .put((Map.Entry) CollectionUtils.entryOf(List.class, ListToImmutableList.getInstance()))
            .put((Map.Entry) CollectionUtils.entryOf(Map.class, MapToImmutableMap.getInstance()))
            .put((Map.Entry) CollectionUtils.entryOf(Set.class, SetToImmutableSet.getInstance()))
            .build();

    public NullElementsAdapterFactory() {
    }

    @Override
    public final <T> TypeAdapter<T> create(com.google.gson.Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        Set<Class<?>> checkerKey = Sets.newLinkedHashSet();

        // isAssignableFrom here is true when the raw type is Collection itself or one of its
        // supertypes, such as Iterable or Object; the Map test below works the same way.
        if (type.getRawType().isAssignableFrom(Collection.class)) {
            checkerKey.add(Collection.class);
        }
        if (type.getRawType().isAssignableFrom(Map.class)) {
            checkerKey.add(Map.class);
        }

        // Set equality ignores order, so the linked set matches the immutable keys. For example,
        // raw type Collection gives {Collection} and so NoNullElementsCheck, while an empty set
        // finds no checker.
        Predicate<Object> check = elementCheckers.get(checkerKey);
        if (check == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        UnaryOperator<T> conversion = (UnaryOperator<T>) conversions.get(type.getRawType());
        return new NullElementCheckingAdapter<>(gson.getDelegateAdapter(this, type), check, conversion);
    }
}
