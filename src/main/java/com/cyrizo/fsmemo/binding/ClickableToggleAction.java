/*
 * Rx action that takes a Boolean and sets both the clickability and the visibility of the holder's
 * hideOther view from it, so the two states always change together.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import rx.functions.Action1;

/**
 * Toggle the clickable property and following visibility of the first toggle view.
 */
final class ClickableToggleAction implements Action1 {
    private final StylingHolder holder;

    private ClickableToggleAction(StylingHolder holder) {
        this.holder = holder;
    }

    static Action1 of(StylingHolder holder) {
        return new ClickableToggleAction(holder);
    }

    @Override
    public void call(Object toggle) {
        final boolean on = (Boolean) toggle;
        holder.hideOther.setClickable(on);
        // INVISIBLE, not GONE, keeps the view's space in the layout while it is off.
        holder.hideOther.setVisibility(on ? View.VISIBLE : View.INVISIBLE);
    }
}
