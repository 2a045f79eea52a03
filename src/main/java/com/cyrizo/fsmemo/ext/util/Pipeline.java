/*
 * Chainable wrapper around an Iterable: each operation replaces the single mutable items field and
 * returns the same object, cast to the new element type. Most steps are lazy Guava views or custom
 * iterables, so the work happens when something finally iterates. The exceptions are applyFilter,
 * which sorts eagerly, and toMap, which builds a map at once. Any reference kept to a Pipeline
 * sees every later operation, because the object itself changes.
 */
package com.cyrizo.fsmemo.ext.util;

import java8.util.function.ObjIntConsumer;
import java8.util.function.ToIntFunction;
import java8.util.stream.IntStream;

import com.cyrizo.fsmemo.R;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Ordering;
import com.google.common.base.Function;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class Pipeline<T> implements Iterable<T> {

    /**
     * Public and reassigned by every chaining method; steps built earlier keep their own reference
     * to the previous value.
     */
    public Iterable<T> items;

    private Pipeline(Iterable<T> items) {
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    public static Pipeline<String> split(CharSequence sequence, char delim) {
        // Splitter.on keeps empty pieces, so splitting "a,,b" on ',' yields "a", "", "b".
        return splitBy(sequence, Splitter.on(delim));
    }

    public static Pipeline<String> splitBy(CharSequence sequence, Splitter splitter) {
        return new Pipeline<String>(splitter.split(sequence));
    }

    @SafeVarargs
    public static <T> Pipeline<T> of(T... items) {
        // Arrays.asList wraps the array without copying, so later writes to the array show through
        // the pipeline.
        return new Pipeline<T>(Arrays.asList(Preconditions.checkNotNull(items)));
    }

    public static Pipeline<Integer> ofResourceIds() {
        // A fixed three-element list of layout resource ids, boxed on read by Ints.asList.
        return new Pipeline<Integer>(com.google.common.primitives.Ints.asList(
                R.id.img_coins2,
                R.id.price,
                R.id.txt_unlock
        ));
    }

    public static <T> Pipeline<T> fromArray(T[] items) {
        return new Pipeline<T>(Arrays.asList(Preconditions.checkNotNull(items)));
    }

    public static <T> Pipeline<T> from(Iterable<T> items) {
        return new Pipeline<T>(Preconditions.checkNotNull(items));
    }

    public final <R> Pipeline<R> transform(Function<? super T, ? extends R> function) {
        // The raw cast lets the same object carry the new element type; the function runs again on
        // every pass.
        items = (Iterable) Iterables.transform(items, function);
        return (Pipeline<R>) this;
    }

    public final <R> Pipeline<R> transformAndConcat(
            Function<? super T, ? extends Iterable<? extends R>> function) {
        // Each item's iterable is flattened in order, so [1,2] with x -> [x, x] gives 1, 1, 2, 2.
        items = (Iterable) Iterables.concat(
                Iterables.transform(items, function)
        );
        return (Pipeline<R>) this;
    }

    public final Pipeline<T> requireTwo() {
        // Wraps the current items so that any pass with other than exactly two elements throws
        // IllegalArgumentException.
        items = SizeCheckedIterable.of(this, items);
        return this;
    }

    public final <K, V> ImmutableMap<K, V> toMap(
            Function<? super T, ? extends Map.Entry<? extends K, ? extends V>> function) {
        // Evaluated at once; ImmutableMap.copyOf throws on a duplicate key or a null key or value.
        return ImmutableMap.copyOf(
                Iterables.transform(items, function)
        );
    }

    public final IntStream firstMatch(ToIntFunction<? super T> predicate) {
        // Maps every item to an int; despite the name, it filters nothing and does not stop early.
        return MiscUtils.fluentOfIterable(items).mapToInt(predicate);
    }

    public final void forEachValue(java8.util.function.Consumer<T> action) {
        for (T item : this) {
            action.accept(item);
        }
    }

    public final void forEachIndexed(ObjIntConsumer<T> action) {
        // Indices start at zero and follow iteration order.
        int index = 0;
        for (T item : this) {
            action.accept(item, index);
            index++;
        }
    }

    public final Pipeline<T> filter(Predicate<T> predicate) {
        items = Iterables.filter(items, predicate);
        return this;
    }

    public final Pipeline<T> applyFilter(Ordering<T> filter) {
        // Sorts eagerly into a new list, so steps added before this one run here, not later.
        items = filter.sortedCopy(items);
        return this;
    }

    public final <U, R> Pipeline<R> zipWith(Iterable<U> iterable,
            java8.util.function.BiFunction<T, U, R> function) {
        // The zipped result is as long as the shorter of the two inputs.
        items = ZipIterable.of(this, items, iterable, function);
        return (Pipeline<R>) this;
    }

    public final Pipeline<T> append(T item) {
        // ImmutableSet.of throws on a null item.
        items = Iterables.concat(items, ImmutableSet.of(item));
        return this;
    }

    /**
     * Evaluates the items and returns a string representation of the elements
     */
    @Override
    public String toString() {
        // With requireTwo in the chain, this throws if the count is not two.
        return Iterables.toString(items);
    }

}
