/*
 * Static helpers for building Guava-backed maps and sets: immutable entries and snapshots,
 * concurrent weak-keyed maps and sets from one shared MapMaker, a synchronized set copy, and a
 * one-entry LinkedHashMap.
 */
package com.cyrizo.fsmemo.ext.util;

import com.google.common.collect.Sets;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import lombok.NonNull;

public class CollectionUtils {

    /**
     * weakKeys makes every map built here compare keys by identity (==) rather than equals, and
     * lets an entry disappear once nothing else holds its key.
     */
    private static final MapMaker mapFactory = new MapMaker().weakKeys();

    public static <K, V> Map.Entry<K, V> entryOf(@NonNull K k, @NonNull V v) {
        return Maps.immutableEntry(k, v);
    }

    public static <K, V1, V2> ImmutableMap<K, V2> transformMapValues(@android.support.annotation.NonNull Map<K, V1> enumMap,
            @android.support.annotation.NonNull Function<V1, V2> vFunction) {
        // transformValues is only a lazy view, so copyOf runs the function once per value now and
        // keeps the results; a null result makes ImmutableMap throw.
        return ImmutableMap.copyOf(Maps.transformValues(enumMap, vFunction));
    }

    public static <K, V> ConcurrentMap<K, V> newConcurrentMap() {
        return mapFactory.makeMap();
    }

    public static <E> Set<E> newConcurrentSet() {
        // The set is backed by a weak-keyed map, so membership is by identity and elements no
        // longer referenced elsewhere can drop out.
        return Collections.newSetFromMap(mapFactory.<E, Boolean>makeMap());
    }

    public static <E> Set<E> synchronizedSetOf(@android.support.annotation.NonNull Iterable<E> iterable) {
        return Collections.synchronizedSet(Sets.newHashSet(iterable));
    }

    public static <K, V> LinkedHashMap<K, V> linkedMapOf(K key, V value) {
        final LinkedHashMap<K, V> map = Maps.newLinkedHashMap();
        map.put(key, value);
        return map;
    }

}
