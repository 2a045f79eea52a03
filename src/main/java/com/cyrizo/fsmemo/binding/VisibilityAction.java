/*
 * Rx action that shows the wrapped view on true and hides it on false, for use as a subscriber to
 * Boolean streams.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.functions.Action1;

final class VisibilityAction implements Action1 {

    private final View view;

    private VisibilityAction(View view) {
        this.view = view;
    }

    public static Action1 forView(View view) {
        return new VisibilityAction(view);
    }

    @Override
    public void call(Object isVisible) {
        // A null value fails on unboxing, and any non-Boolean value fails the cast.
        if ((Boolean) isVisible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the view's space in the layout.
            view.setVisibility(View.GONE);
        }
    }
}
