package com.cyrizo.fsmemo.di;

import android.widget.TextView;

/**
 * Applies the captured font style to each TextView it receives. Any other object throws
 * ClassCastException.
 */
final class PageTextBinder implements c.b.b.q {
    private final com.cyrizo.fsmemo.app.fonts.FontStyle presenter;

    private PageTextBinder(com.cyrizo.fsmemo.app.fonts.FontStyle presenter) {
        this.presenter = presenter;
    }

    public static c.b.b.q create(com.cyrizo.fsmemo.app.fonts.FontStyle presenter) {
        return new PageTextBinder(presenter);
    }

    @Override
    public final void a(Object textView) {
        MemoPatternsFragment.access$1600(presenter, ((TextView) textView));
    }
}
