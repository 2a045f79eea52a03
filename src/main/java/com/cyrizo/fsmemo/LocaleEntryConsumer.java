/*
 * Adapts OptionMenuPresenter.updateText to the Consumer interface, so that it can be applied
 * across a sequence of map entries with one presenter and one locale.
 */
package com.cyrizo.fsmemo;

import java8.util.function.Consumer;

import java.util.Locale;
import java.util.Map;

/**
 * Captures the presenter and locale once. Each Map.Entry passed in goes to updateText.
 */
final class LocaleEntryConsumer implements Consumer {
    private final OptionMenuPresenter owner;
    private final Locale locale;

    private LocaleEntryConsumer(OptionMenuPresenter owner, Locale locale) {
        this.owner = owner;
        this.locale = locale;
    }

    public static Consumer create(OptionMenuPresenter owner, Locale locale) {
        return new LocaleEntryConsumer(owner, locale);
    }

    @Override
    public void accept(Object p1) {
        // Anything other than a Map.Entry fails this cast with ClassCastException before
        // updateText runs.
        OptionMenuPresenter.updateText(owner, locale, (Map.Entry) p1);
    }
}
