package com.cyrizo.fsmemo;

import android.widget.TextView;

import java8.util.function.Consumer;

import java.util.Locale;
import java.util.Map;

/**
 * Captures the presenter, locale and map entry once. They are forwarded with each TextView passed
 * in to applyLocalizedText.
 */
final class EntryTextBinder implements Consumer {
    private final OptionMenuPresenter owner;
    private final Locale locale;
    private final Map.Entry entry;

    private EntryTextBinder(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        this.owner = owner;
        this.locale = locale;
        this.entry = entry;
    }

    public static Consumer create(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        return new EntryTextBinder(owner, locale, entry);
    }

    /**
     * A non-TextView argument throws ClassCastException. Null passes the cast unchanged.
     */
    @Override
    public void accept(Object p1) {
        OptionMenuPresenter.applyLocalizedText(owner, locale, entry, (TextView) p1);
    }
}
