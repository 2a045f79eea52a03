package com.cyrizo.fsmemo;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import c.b.b.a_2;
import c.b.b.bd;

import java.util.List;

final class DrawableViewGroupAction implements a_2 {
    private OptionMenuPresenter owner;
    private OptionMenuConfig state;
    private float offset;
    private Drawable drawable;
    private List children;
    private Runnable action;

    /**
     * p1 must be a ViewGroup and p2 a bd. Both follow the six captured values, in access$1500's
     * order.
     */
    @Override
    public void a(Object p1, Object p2) {
        OptionMenuPresenter.access$1500(owner, state, offset, drawable, children, action, (ViewGroup) p1, (bd) p2);
    }
}
