/*
 * Builds a click listener from a Consumer and a string. Each click forwards both to
 * MemoGridAdapter.handleStringClick; the clicked View is not used.
 */
package com.cyrizo.fsmemo.adapter;

import android.view.View;

final class StringClickListener implements View.OnClickListener {
    private final java8.util.function.Consumer presenter;

    /**
     * Fixed at creation, so every click sends the same string.
     */
    private final String text;

    private StringClickListener(java8.util.function.Consumer presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static View.OnClickListener create(java8.util.function.Consumer presenter, String text) {
        return new StringClickListener(presenter, text);
    }

    @Override
    public void onClick(View view) {
        MemoGridAdapter.handleStringClick(presenter, text);
    }
}
