/*
 * Static helpers that bridge iterables and Guava suppliers to the java8 backport, fill in defaults
 * for missing map values, perform unchecked casts and rethrows, and compute a non-negative
 * remainder modulo three.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;

import lombok.NonNull;
import lombok.SneakyThrows;

public class MiscUtils {

    private static final WeakReference<?> EMPTY_REF = new WeakReference<>(null);

    public static <T> T unsupported() {
        throw new UnsupportedOperationException();
    }

    public static <T> WeakReference<T> emptyWeakReference() {
        // The shared reference holds null from creation, so every caller gets the same instance,
        // and its get returns null.
        return (WeakReference<T>) EMPTY_REF;
    }

    static <T> Stream<T> fluentOfIterable(final Iterable<T> iterable) {
        // Collections use their own spliterator, and other iterables use a generic one; both
        // streams are sequential.
        return iterable instanceof Collection ?
                StreamSupport.stream((Collection<T>) iterable) :
                StreamSupport.stream(java8.lang.Iterables.spliterator(iterable), false);
    }

    public static <T> Stream<T> fluentOfCollection(final Collection<T> collection) {
        return StreamSupport.stream(collection);
    }

    public static <K,V> V getOrDefault(final Map<K,V> map, final K key, final V def) {
        final V result = map.get(key);
        // A key mapped to null is treated like a missing key and yields def.
        return result != null ? result : def;
    }

    public static <K, V> ImmutableMap<K, V> uncheckedCast(
            final ImmutableMap<K, ? extends V> multimap) {
        return (ImmutableMap<K, V>) multimap;
    }

    @SneakyThrows
    public static RuntimeException propagate(final @NonNull Throwable t) {
        // SneakyThrows lets a checked throwable escape undeclared; the return type lets callers
        // write throw propagate(t), though the method never returns.
        throw t;
    }

    public static int positiveModThree(final int value) {
        // (3 < 0) is false, so only a negative value takes the first branch: for -4, -4 % 3 is -1,
        // and (-1 + 3) % 3 gives 2.
        return (value < 0) ^ (3 < 0) ?
                (value % 3 + 3) % 3 :
                value % 3;
    }

    public static <T> java8.util.function.Supplier<T> asSupplier(final com.google.common.base.Supplier<T> supplier) {
        return SupplierAdapter.wrap(supplier);
    }
}
