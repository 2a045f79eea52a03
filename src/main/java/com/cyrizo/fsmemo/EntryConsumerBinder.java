package com.cyrizo.fsmemo;

import c.b.b.q;

import java.util.Locale;
import java.util.Map;

/**
 * Captures the presenter, locale and map entry once. They are forwarded with each consumer passed
 * in to access$2300.
 */
final class EntryConsumerBinder implements q {
    private final OptionMenuPresenter owner;
    private final Locale locale;
    private final Map.Entry entry;

    private EntryConsumerBinder(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        this.owner = owner;
        this.locale = locale;
        this.entry = entry;
    }

    public static q create(OptionMenuPresenter owner, Locale locale, Map.Entry entry) {
        return new EntryConsumerBinder(owner, locale, entry);
    }

    /**
     * p1 must implement q. Anything else throws ClassCastException.
     */
    @Override
    public void a(Object p1) {
        OptionMenuPresenter.access$2300(owner, locale, entry, (q) p1);
    }
}
