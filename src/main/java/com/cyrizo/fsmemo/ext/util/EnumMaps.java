/*
 * Builds maps keyed or valued by every constant of an enum class, using Guava to produce either
 * immutable enum-ordered copies or live views over EnumSet.allOf.
 */
package com.cyrizo.fsmemo.ext.util;

import android.support.annotation.NonNull;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.EnumSet;
import java.util.Map;

public class EnumMaps {

    public static <K extends Enum<K>, V> ImmutableMap<K, V> indexEnum(@NonNull Class<K> kClass, @NonNull Function<? super K, V> vFunction) {
        // The view from newEnumMap is copied, so the function runs once per constant and the
        // results stay fixed.
        return Maps.immutableEnumMap(newEnumMap(kClass, vFunction));
    }

    public static <K, V extends Enum<V>> ImmutableMap<K, V> indexByEnum(@NonNull Class<V> vClass, @NonNull Function<? super V, K> kFunction) {
        // uniqueIndex throws IllegalArgumentException if two constants map to the same key, e.g.
        // two constants with the same label.
        return Maps.uniqueIndex(EnumSet.allOf(vClass), kFunction);
    }

    public static <K extends Enum<K>, V> Map<K, V> newEnumMap(@NonNull Class<K> kClass, @NonNull Function<? super K, V> vFunction) {
        // asMap is a view: the function runs again on every get, and nothing is cached.
        return Maps.asMap(EnumSet.allOf(kClass), vFunction);
    }

    public static <K extends Enum<K>, V1, V2> ImmutableMap<K, V2> transformValues(@NonNull Map<K, V1> enumMap,
            @NonNull Function<V1, V2> vFunction) {
        return Maps.immutableEnumMap(Maps.transformValues(enumMap, vFunction));
    }

}
