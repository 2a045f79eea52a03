/*
 * Inflates one layout resource repeatedly into a container. setContainer must come first; addViews
 * or addIndexedViews then inflate size copies, pass each with its position to a callback and
 * append it. addIndexedViews wraps its action in IndexedViewCallback, which writes each position
 * into a shared index array at getIndexOffset.
 */
package com.cyrizo.fsmemo.core;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java8.util.function.BiConsumer;
import java8.util.function.IntUnaryOperator;
import java8.util.function.ObjIntConsumer;

public class ViewInflater<T extends View> {
    private final LayoutInflater inflater;
    private final int layoutRes;

    /**
     * Null until setContainer; inflating before that fails the state check.
     */
    private @Nullable ViewGroup container;

    private ViewInflater(LayoutInflater inflater, int layoutRes) {
        this.inflater = inflater;
        this.layoutRes = layoutRes;
    }

    public static ViewInflater<View> from(LayoutInflater inflater, int layoutRes) {
        return new ViewInflater<>(checkNotNull(inflater), layoutRes);
    }

    public final ViewInflater<T> setContainer(ViewGroup container) {
        this.container = checkNotNull(container);
        return this;
    }

    /**
     * Casts to ViewGroup, so a plain View throws ClassCastException.
     */
    public final ViewInflater<T> setContainer(View container) {
        return setContainer(((ViewGroup) container));
    }

    public <U extends T> void addViews(int size, ObjIntConsumer<U> callback) {
        inflateViews(size, callback);
    }

    /**
     * Slot in the indices array where IndexedViewCallback stores each position; 0 here, and
     * subclasses may override it.
     */
    protected int getIndexOffset() {
        return 0;
    }

    private <U extends T> void inflateViews(int size, ObjIntConsumer<U> callback) {
        final ViewGroup container = this.container;
        checkState(container != null, "Container view not set");

        final LayoutInflater layoutInflater = inflater;
        final int layoutRes = this.layoutRes;

        // A size of 0 or less adds nothing. Each view is inflated with attachToRoot false, handed
        // to the callback while still detached, then appended; e.g. size 3 adds positions 0, 1, 2
        // after any existing children.
        for (int i = 0; i < size; i++) {
            final View view = layoutInflater.inflate(layoutRes, container, false);
            ((ObjIntConsumer) callback).accept(view, i);
            container.addView(view);
        }
    }

    /**
     * indices must have a slot at getIndexOffset; after each position is written the action gets a
     * lookup over the whole array.
     */
    protected <U extends T> void addIndexedViews(int size,
                                                 int[] indices,
                                                 BiConsumer<U, IntUnaryOperator> action) {
        inflateViews(size, IndexedViewCallback.create(this, indices, action));
    }
}
