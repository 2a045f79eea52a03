package com.cyrizo.fsmemo;

import java8.util.function.Consumer;

import java.util.Locale;
import java.util.Map;

/**
 * Captures the presenter, locale and map entry once. They are forwarded with each consumer passed
 * in to deliverLocalizedText.
 */
final class EntryConsumerBinder implements Consumer {
    private final OptionMenuPresenter owner;
    private final Locale locale;
    private final Map.Entry entry;

    private EntryConsumerBinder(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        this.owner = owner;
        this.locale = locale;
        this.entry = entry;
    }

    public static Consumer create(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        return new EntryConsumerBinder(owner, locale, entry);
    }

    /**
     * p1 must implement q. Anything else throws ClassCastException.
     */
    @Override
    public void accept(Object p1) {
        OptionMenuPresenter.deliverLocalizedText(owner, locale, entry, (Consumer) p1);
    }
}
