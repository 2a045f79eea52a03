/*
 * Per-view callback built by ViewInflater.addIndexedViews: it records the current view's position
 * in a shared index array, then passes the view and a lookup over that array to the action.
 */
package com.cyrizo.fsmemo.core;

import android.view.View;

import java8.util.function.BiConsumer;
import java8.util.function.ObjIntConsumer;

final class IndexedViewCallback implements ObjIntConsumer {
    private final ViewInflater binder;
    private final int[] indices;
    private final BiConsumer action;

    private IndexedViewCallback(
            ViewInflater binder,
            int[] indices,
            BiConsumer action) {
        this.binder = binder;
        this.indices = indices;
        this.action = action;
    }

    public static ObjIntConsumer create(
            ViewInflater binder,
            int[] indices,
            BiConsumer action) {
        return new IndexedViewCallback(binder, indices, action);
    }

    @Override public final void accept(Object view, int index) {
        // Writes at the inflater's getIndexOffset slot; with the base offset of 0, the third view
        // sets indices[0] to 2 before the action runs. Each call overwrites the previous position,
        // since the array is shared.
        indices[binder.getIndexOffset()] = index;
        action.accept((View) view, IndexLookup.create(indices));
    }
}
