package com.cyrizo.fsmemo;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java8.util.function.BiConsumer;
import java8.util.function.IntUnaryOperator;

import java.util.List;
import lombok.AllArgsConstructor;

@AllArgsConstructor
final class DrawableViewGroupAction implements BiConsumer {
    private OptionMenuPresenter owner;
    private OptionMenuConfig state;
    private float offset;
    private Drawable drawable;
    private List children;
    private Runnable action;

    /**
     * p1 must be a ViewGroup and p2 a bd. Both follow the six captured values, in bindItem's
     * order.
     */
    @Override
    public void accept(Object p1, Object p2) {
        OptionMenuPresenter.bindItem(owner, state, offset, drawable, children, action, (ViewGroup) p1, (IntUnaryOperator) p2);
    }
}
