package com.cyrizo.fsmemo.ext.util;

import android.support.a.y;

import com.google.b.d.lh;
import com.google.b.d.mm;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Read-only view over a swappable Iterable. Reads always go to the current backing.
 */
public class LiveCollection<E> extends AbstractCollection<E> {

    private final AtomicReference<Iterable<E>> backing = new AtomicReference<>(lh.h());

    /**
     * The iterable is kept by reference, so later changes to it show through this view.
     */
    public final void setBacking(final Iterable<E> backing) {
        this.backing.set(backing);
    }

    @Override
    @Deprecated
    public boolean removeAll(@y Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean retainAll(@y Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean add(final E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public boolean addAll(@y Collection<? extends E> c) {
        throw new UnsupportedOperationException();
    }

    /**
     * Whether remove works depends on the backing iterator.
     */
    @Override
    @y
    public Iterator<E> iterator() {
        return this.backing.get().iterator();
    }

    @Override
    public boolean isEmpty() {
        return mm.k(this.backing.get());
    }

    @Override
    public int size() {
        return mm.b(this.backing.get());
    }

    @Override
    public boolean contains(final Object object) {
        return mm.a(this.backing.get(), object);
    }

    /**
     * The only supported mutation. It swaps in lh.h() and leaves the old iterable untouched.
     */
    @Override
    public void clear() {
        this.backing.set(lh.h());
    }

    @Override
    @Deprecated
    public boolean remove(final Object object) {
        throw new UnsupportedOperationException();
    }
}
