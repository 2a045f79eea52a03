package com.cyrizo.fsmemo;

import c.b.b.q;

import java.util.Locale;
import java.util.Map;

/**
 * Captures the presenter and locale once. Each Map.Entry passed in goes to access$1200.
 */
final class LocaleEntryConsumer implements q {
    private final OptionMenuPresenter owner;
    private final Locale locale;

    private LocaleEntryConsumer(OptionMenuPresenter owner, Locale locale) {
        this.owner = owner;
        this.locale = locale;
    }

    public static q create(OptionMenuPresenter owner, Locale locale) {
        return new LocaleEntryConsumer(owner, locale);
    }

    /**
     * The raw Map.Entry cast checks no key or value types.
     */
    @Override
    public void a(Object p1) {
        OptionMenuPresenter.access$1200(owner, locale, (Map.Entry) p1);
    }
}
