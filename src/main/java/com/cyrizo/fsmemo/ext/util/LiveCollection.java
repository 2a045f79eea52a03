/*
 * Read-only Collection view over a replaceable Iterable held in an AtomicReference. It starts
 * backed by an empty immutable set, and setBacking swaps the source. Size, contains, isEmpty and
 * iteration each read whichever backing is current at call time. Element mutators throw
 * UnsupportedOperationException, while clear swaps in an empty set and leaves the old backing
 * untouched.
 */
package com.cyrizo.fsmemo.ext.util;

import android.support.annotation.NonNull;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public class LiveCollection<E> extends AbstractCollection<E> {

    private final AtomicReference<Iterable<E>> backing = new AtomicReference<>(ImmutableSet.of());

    public final void setBacking(final Iterable<E> backing) {
        // Stores the given reference, so later changes made to that iterable show through this
        // view.
        this.backing.set(backing);
    }

    @Override
    @Deprecated
    public boolean removeAll(@NonNull Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean retainAll(@NonNull Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean add(final E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean addAll(@NonNull Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @NonNull
    public Iterator<E> iterator() {
        // The iterator is bound to the backing that is current at this call, and a later
        // setBacking does not affect it.
        return this.backing.get().iterator();
    }

    @Override
    public boolean isEmpty() {
        return Iterables.isEmpty(this.backing.get());
    }

    @Override
    public int size() {
        // Iterables.size walks the whole iterable when the backing is not a Collection, so this
        // can take linear time.
        return Iterables.size(this.backing.get());
    }

    @Override
    public boolean contains(final Object object) {
        return Iterables.contains(this.backing.get(), object);
    }

    @Override
    public void clear() {
        this.backing.set(ImmutableSet.of());
    }

    @Override
    @Deprecated
    public boolean remove(final Object object) {
        throw new UnsupportedOperationException();
    }
}
