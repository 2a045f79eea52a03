/*
 * Turns a Consumer and a fixed string into a click listener. Each click ignores the clicked View
 * and passes the captured pair to MemoGridAdapter.runStringClickAction.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;

final class StringClickAction implements android.view.View.OnClickListener {
    private final java8.util.function.Consumer presenter;

    /**
     * Captured at creation and reused unchanged for every click.
     */
    private final String text;

    private StringClickAction(java8.util.function.Consumer presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static android.view.View.OnClickListener create(java8.util.function.Consumer presenter,
            String text) {
        return new StringClickAction(presenter, text);
    }

    @Override
    public void onClick(View view) {
        MemoGridAdapter.runStringClickAction(presenter, text);
    }
}
