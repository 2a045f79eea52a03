/*
 * Consumer that applies a captured FontStyle to each TextView it receives, by calling
 * MemoPatternsFragment.applyKeepingText with the style and the view.
 */
package com.cyrizo.fsmemo.di;

import android.widget.TextView;

final class PageTextBinder implements java8.util.function.Consumer {
    private final com.cyrizo.fsmemo.app.fonts.FontStyle presenter;

    private PageTextBinder(com.cyrizo.fsmemo.app.fonts.FontStyle presenter) {
        this.presenter = presenter;
    }

    public static java8.util.function.Consumer create(com.cyrizo.fsmemo.app.fonts.FontStyle presenter) {
        return new PageTextBinder(presenter);
    }

    /**
     * Any argument that is not a TextView throws ClassCastException.
     */
    @Override
    public final void accept(Object textView) {
        MemoPatternsFragment.applyKeepingText(presenter, ((TextView) textView));
    }
}
