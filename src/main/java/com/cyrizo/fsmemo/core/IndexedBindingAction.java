/*
 * BiConsumer that hands a view to ViewPresenter.access$1200 together with the presenter, position,
 * index array and inner action it was built with.
 */
package com.cyrizo.fsmemo.core;

import android.view.View;

import java8.util.function.BiConsumer;

final class IndexedBindingAction implements BiConsumer {
    private final ViewPresenter presenter;
    private final int index;
    private final int[] indices;
    private final BiConsumer action;

    private IndexedBindingAction(
            ViewPresenter presenter,
            int index,
            int[] indices,
            BiConsumer action) {
        this.presenter = presenter;
        this.index = index;
        this.indices = indices;
        this.action = action;
    }

    public static BiConsumer create(
            ViewPresenter presenter,
            int index,
            int[] indices,
            BiConsumer action) {
        return new IndexedBindingAction(presenter, index, indices, action);
    }

    /**
     * The bindings argument is ignored; the first argument is cast to View, so any other type
     * throws ClassCastException.
     */
    @Override public final void accept(Object view, Object bindings) {
        ViewPresenter.access$1200(presenter, index, indices, action, (View) view);
    }
}
