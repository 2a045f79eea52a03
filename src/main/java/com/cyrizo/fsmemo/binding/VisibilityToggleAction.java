/*
 * Rx action that reads a Boolean and makes the holder's hideAll view clickable and visible when it
 * is true, or unclickable and invisible when it is false, so the two states stay together.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.functions.Action1;

/**
 * Toggle the clickable property and following visibility of the second toggle view.
 */
final class VisibilityToggleAction implements Action1 {
    private final StylingHolder holder;

    private VisibilityToggleAction(StylingHolder holder) {
        this.holder = holder;
    }

    static Action1 of(StylingHolder holder) {
        return new VisibilityToggleAction(holder);
    }

    @Override
    public void call(Object toggle) {
        final boolean on = (Boolean) toggle;
        holder.hideAll.setClickable(on);
        // INVISIBLE, not GONE, keeps the view's layout space while it is off.
        holder.hideAll.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
    }
}
