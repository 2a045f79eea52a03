/*
 * ObjIntConsumer passed to addViews in LanguagePopup_MembersInjector together with the language
 * count. accept takes a row as an Object plus its position and forwards both, with the state
 * captured at creation, to LanguageScreen.bindLanguageRow.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;

import java.util.List;

import java8.util.function.ObjIntConsumer;

/**
 * Row binder for the language list. It keeps the shared lists and settings and hands every row to
 * LanguageScreen.bindLanguageRow, so all rows see the same imageViews and languages.
 */
final class LanguageItemBinder implements ObjIntConsumer {

    private final LanguageScreen popup;

    /**
     * Stored as given rather than copied: the injector reads this same ArrayList with
     * Views.activateItem after the rows are built.
     */
    private final List imageViews;

    /**
     * The R.bool.immediate_locale_switch value the injector read once; the dismiss listener and
     * the selector get the same flag.
     */
    private final boolean immediate;

    private final LocaleManager locale;

    private final List languages;

    /**
     * The locale BehaviorSubject from the injector, the same object for every row.
     */
    private final rx.subjects.BehaviorSubject selectionSubject;

    private final FontCatalog textProvider;

    private LanguageItemBinder(LanguageScreen popup, List imageViews, boolean immediate, LocaleManager localeManager, List languages, rx.subjects.BehaviorSubject selectionSubject, FontCatalog fontCatalog) {
        this.popup = popup;
        this.imageViews = imageViews;
        this.immediate = immediate;
        this.locale = localeManager;
        this.languages = languages;
        this.selectionSubject = selectionSubject;
        this.textProvider = fontCatalog;
    }

    public static ObjIntConsumer create(LanguageScreen languageScreen, List imageViews, boolean immediate, LocaleManager localeManager, List languages, rx.subjects.BehaviorSubject selectionSubject, FontCatalog fontCatalog) {
        return new LanguageItemBinder(languageScreen, imageViews, immediate, localeManager, languages, selectionSubject, fontCatalog);
    }

    @Override
    public final void accept(Object item, int position) {
        // item must be a View; any other object fails the cast before bindLanguageRow runs.
        LanguageScreen.bindLanguageRow(this.popup, this.imageViews, this.immediate, this.locale, this.languages, this.selectionSubject, this.textProvider, (View) item, position);
    }
}
