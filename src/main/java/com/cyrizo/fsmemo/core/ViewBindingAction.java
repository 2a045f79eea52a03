/*
 * BiConsumer that passes a view and its index lookup, together with the stored presenter and
 * callback, to ViewPresenter.access$600.
 */
package com.cyrizo.fsmemo.core;

import android.view.View;

import java8.util.function.BiConsumer;
import java8.util.function.IntUnaryOperator;
import java8.util.function.ObjIntConsumer;

final class ViewBindingAction implements BiConsumer {
    private final ViewPresenter presenter;
    private final ObjIntConsumer callback;

    private ViewBindingAction(ViewPresenter presenter, ObjIntConsumer callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static BiConsumer create(
            ViewPresenter presenter,
            ObjIntConsumer callback) {
        return new ViewBindingAction(presenter, callback);
    }

    /**
     * The first argument must be a View and the second an IntUnaryOperator such as IndexLookup;
     * other types throw ClassCastException.
     */
    @Override public final void accept(Object view, Object bindings) {
        ViewPresenter.access$600(presenter, callback, (View) view, (IntUnaryOperator) bindings);
    }
}
