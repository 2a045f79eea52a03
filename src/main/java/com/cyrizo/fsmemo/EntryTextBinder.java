package com.cyrizo.fsmemo;

import android.widget.TextView;

import c.b.b.q;

import java.util.Locale;
import java.util.Map;

/**
 * Captures the presenter, locale and map entry once. They are forwarded with each TextView passed
 * in to access$2200.
 */
final class EntryTextBinder implements q {
    private final OptionMenuPresenter owner;
    private final Locale locale;
    private final Map.Entry entry;

    private EntryTextBinder(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        this.owner = owner;
        this.locale = locale;
        this.entry = entry;
    }

    public static q create(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        return new EntryTextBinder(owner, locale, entry);
    }

    /**
     * A non-TextView argument throws ClassCastException. Null passes the cast unchanged.
     */
    @Override
    public void a(Object p1) {
        OptionMenuPresenter.access$2200(owner, locale, entry, (TextView) p1);
    }
}
