package com.cyrizo.fsmemo.core;

import android.view.View;

import c.b.b.a_2;
import c.b.b.cb;

final class IndexedViewCallback implements cb {
    private final ViewInflater binder;
    private final int[] indices;
    private final a_2 action;

    private IndexedViewCallback(
            ViewInflater binder,
            int[] indices,
            a_2 action) {
        this.binder = binder;
        this.indices = indices;
        this.action = action;
    }

    public static cb create(
            ViewInflater binder,
            int[] indices,
            a_2 action) {
        return new IndexedViewCallback(binder, indices, action);
    }

    /**
     * Writes this view's position into the shared array at the binder's offset. The lookup wraps
     * that same array, so later writes show through it.
     */
    @Override public final void a(Object view, int index) {
        indices[binder.getIndexOffset()] = index;
        action.a((View) view, IndexLookup.create(indices));
    }
}
