package com.cyrizo.fsmemo.core;

import android.view.View;

import c.b.b.a_2;

final class IndexedBindingAction implements a_2 {
    private final ViewPresenter presenter;
    private final int index;
    private final int[] indices;
    private final a_2 action;

    private IndexedBindingAction(
            ViewPresenter presenter,
            int index,
            int[] indices,
            a_2 action) {
        this.presenter = presenter;
        this.index = index;
        this.indices = indices;
        this.action = action;
    }

    public static a_2 create(
            ViewPresenter presenter,
            int index,
            int[] indices,
            a_2 action) {
        return new IndexedBindingAction(presenter, index, indices, action);
    }

    /**
     * The bindings argument is ignored. The presenter gets the fixed index, the shared indices
     * array, the inner action and the view.
     */
    @Override public final void a(Object view, Object bindings) {
        ViewPresenter.access$1200(presenter, index, indices, action, (View) view);
    }
}
