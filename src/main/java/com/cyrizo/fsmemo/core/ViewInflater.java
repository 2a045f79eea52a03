package com.cyrizo.fsmemo.core;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b.b.a_2;
import c.b.b.bd;
import c.b.b.cb;

/**
 * Inflates one layout repeatedly into a container, which must be set before views are added.
 */
public class ViewInflater<T extends View> {
    private final LayoutInflater inflater;
    private final int layoutRes;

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
     * Throws ClassCastException when the view is not a ViewGroup.
     */
    public final ViewInflater<T> setContainer(View container) {
        return setContainer(((ViewGroup) container));
    }

    public <U extends T> void addViews(int size, cb<U> callback) {
        inflateViews(size, callback);
    }

    /**
     * IndexedViewCallback writes each view's position into indices at this offset. It is 0 unless
     * a subclass overrides it.
     */
    protected int getIndexOffset() {
        return 0;
    }

    /**
     * attachToRoot is false, so the container supplies layout params but the view is added only
     * after the callback has seen it. A size of 0 or less adds nothing.
     */
    private <U extends T> void inflateViews(int size, cb<U> callback) {
        final ViewGroup container = this.container;
        checkState(container != null, "Container view not set");

        final LayoutInflater layoutInflater = inflater;
        final int layoutRes = this.layoutRes;

        for (int i = 0; i < size; i++) {
            final View view = layoutInflater.inflate(layoutRes, container, false);
            ((cb) callback).a(view, i);
            container.addView(view);
        }
    }

    protected <U extends T> void addIndexedViews(int size,
                                                 int[] indices,
                                                 a_2<U, bd> action) {
        // One indices array is shared and overwritten for every view, so an action must read it
        // during its own call.
        inflateViews(size, IndexedViewCallback.create(this, indices, action));
    }
}
