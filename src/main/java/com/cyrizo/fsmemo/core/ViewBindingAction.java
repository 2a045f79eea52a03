package com.cyrizo.fsmemo.core;

import android.view.View;

import c.b.b.a_2;
import c.b.b.bd;
import c.b.b.cb;

final class ViewBindingAction implements a_2 {
    private final ViewPresenter presenter;
    private final cb callback;

    private ViewBindingAction(ViewPresenter presenter, cb callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static a_2 create(
            ViewPresenter presenter,
            cb callback) {
        return new ViewBindingAction(presenter, callback);
    }

    /**
     * Casts the view and bindings before forwarding to the presenter; an argument of another type
     * throws ClassCastException.
     */
    @Override public final void a(Object view, Object bindings) {
        ViewPresenter.access$600(presenter, callback, (View) view, (bd) bindings);
    }
}
