/*
 * Click listener that hands TextAlign.CENTER to the consumer given to of. Each click sends the
 * value again, and the consumer alone decides what the choice changes.
 */
package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.memo.text.TextAlign;

/**
 * Listener for choosing "centered" text alignment.
 */
final class CenterAlignListener implements View.OnClickListener {
    private final java8.util.function.Consumer selector;

    private CenterAlignListener(java8.util.function.Consumer selector) {
        this.selector = selector;
    }

    static View.OnClickListener of(java8.util.function.Consumer selector) {
        return new CenterAlignListener(selector);
    }

    @Override
    public void onClick(View v) {
        selector.accept(TextAlign.CENTER);
    }
}
