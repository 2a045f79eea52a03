package com.cyrizo.fsmemo.binding;

import android.view.View;

import com.cyrizo.fsmemo.ext.memo.text.TextAlign;

/**
 * Listener for choosing "centered" text alignment.
 */
final class CenterAlignListener implements View.OnClickListener {
    private final c.b.b.q selector;

    private CenterAlignListener(c.b.b.q selector) {
        this.selector = selector;
    }

    static View.OnClickListener of(c.b.b.q selector) {
        return new CenterAlignListener(selector);
    }

    @Override
    public void onClick(View v) {
        // Sends the same value on every click; nothing is toggled or remembered here.
        selector.a(TextAlign.CENTER);
    }
}
