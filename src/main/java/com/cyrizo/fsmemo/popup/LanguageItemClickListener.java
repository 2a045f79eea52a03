/*
 * Click listener for one language row. It holds that row's position plus the screen, image list,
 * flag, locale manager, languages and subject that all rows share, and a tap passes them to
 * LanguageScreen.selectLanguage. Unlike the row binder it carries no FontCatalog.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;

import com.cyrizo.fsmemo.LocaleManager;

import java.util.List;

final class LanguageItemClickListener implements View.OnClickListener {

    private final LanguageScreen popup;

    /**
     * Fixed at creation and passed unchanged on every tap, so one listener always reports the same
     * row.
     */
    private final int position;

    private final List imageViews;

    private final boolean immediate;

    private final LocaleManager locale;

    private final List languages;

    private final rx.subjects.BehaviorSubject selectionSubject;

    private LanguageItemClickListener(LanguageScreen popup, int position, List imageViews, boolean immediate, LocaleManager localeManager, List languages, rx.subjects.BehaviorSubject selectionSubject) {
        this.popup = popup;
        this.position = position;
        this.imageViews = imageViews;
        this.immediate = immediate;
        this.locale = localeManager;
        this.languages = languages;
        this.selectionSubject = selectionSubject;
    }

    /**
     * Arguments are stored as given, so the lists and subject stay shared with whoever created the
     * listener.
     */
    public static View.OnClickListener create(LanguageScreen languageScreen, int position, List imageViews, boolean immediate, LocaleManager localeManager, List languages, rx.subjects.BehaviorSubject selectionSubject) {
        return new LanguageItemClickListener(languageScreen, position, imageViews, immediate, localeManager, languages, selectionSubject);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageScreen.selectLanguage(this.popup, this.position, this.imageViews, this.immediate, this.locale, this.languages, this.selectionSubject);
    }
}
