/*
 * Dagger members injector that fills in a LanguageScreen and then builds its language picker.
 * injectMembers sets popupManager and calls bindViews, then turns a comma-separated string
 * resource into an immutable list of parsed languages and reads the immediate-switch flag. Both
 * go, with the locale manager, overlay manager and locale subject, to the dismiss listener, the
 * selector entry and the row binder used for every language row. It then records the current
 * locale's position, activates that image and styles the title. The image list and the language
 * list are shared across these steps, so their order matters.
 */
package com.cyrizo.fsmemo.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrizo.fsmemo.LocaleFormatter;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.LocaleParser;
import com.cyrizo.fsmemo.LocaleTagParser;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

public final class LanguagePopup_MembersInjector implements dagger.MembersInjector {

    private final Provider<PopupManager> popupManagerProvider;

    private final Provider<MetadataIndex> userProvider;

    private final Provider<LocalizedResources> appProvider;

    private final Provider<LocaleManager> localeProvider;

    private final Provider<OverlayManager> resourcesProvider;

    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;

    private final Provider<FontCatalog> textFormatterProvider;

    @Override
    public final void injectMembers(Object o) {
        // Casting null succeeds in Java, so the null test below still catches a null target; an
        // object of another type fails here with ClassCastException.
        LanguageScreen languageScreen = (LanguageScreen) o;
        if (languageScreen == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        languageScreen.popupManager = this.popupManagerProvider.get();
        languageScreen.bindViews(this.userProvider.get(), this.appProvider.get());
        LocaleManager localeManager = this.localeProvider.get();
        LocalizedResources appResources = this.appProvider.get();
        OverlayManager overlayManager = this.resourcesProvider.get();
        rx.subjects.BehaviorSubject<LocaleManager> localeSubject = this.localeSubjectProvider.get();
        FontCatalog fontCatalog = this.textFormatterProvider.get();
        // The language names come from the locale manager's resources, while the immediate flag
        // below comes from the injected LocalizedResources.
        LocalizedResources resources = localeManager.preferences;
        // The Splitter trims each piece and does not drop empty ones, so "en, ko" yields "en" and
        // "ko". Each piece then passes through the tag parser, the formatter and the locale parser
        // in that order. ImmutableList.copyOf throws NullPointerException if any step yields null.
        List languages = ImmutableList.copyOf(Pipeline.splitBy(resources.getString(R.string.popup_language_items),
                com.google.common.base.Splitter.on(',').trimResults()).transform(LocaleTagParser.getInstance())
                .transform(LocaleFormatter.create(resources)).transform(LocaleParser.getInstance()).items);
        ArrayList<ImageView> imageViews = Lists.newArrayList();
        // Read once and handed to the dismiss listener, the selector and the row binder, so all of
        // them act on the same setting.
        boolean immediate = appResources.getBoolean(R.bool.immediate_locale_switch);
        // itemCount and the number of rows requested both equal the language count; an empty list
        // asks for no rows.
        int count = languageScreen.itemCount = languages.size();
        View view = languageScreen.requireRootView();
        view.findViewById(R.id.dismiss).setOnClickListener(
                LanguageClick.create(languageScreen, immediate, languages, localeManager, overlayManager, localeSubject));
        languageScreen.getComponent().addEntry(languageScreen,
                LanguageSelector.create(languageScreen, immediate, languages, localeManager, overlayManager, localeSubject));
        // Asks for one layout_language_item row per language inside R.id.items, each going to the
        // same LanguageItemBinder that shares imageViews with the activation step below.
        languageScreen.createBuilder(R.layout.layout_language_item).setContainer(view.findViewById(R.id.items))
                .addViews(count, LanguageItemBinder.create(languageScreen, imageViews, immediate, localeManager, languages, localeSubject, fontCatalog));
        // List.indexOf gives -1 when the current locale is not in the list. previousIndex and
        // currentIndex then both start at -1.
        int indexOf = languages.indexOf(localeManager.getLocale());
        languageScreen.previousIndex = indexOf;
        languageScreen.currentIndex = indexOf;
        // imageViews goes to the row binder before this reads it, so this call must stay after
        // createBuilder.
        Views.activateItem(imageViews, indexOf);
        // The title is styled for Locale.ENGLISH whatever the current locale is.
        fontCatalog.styleForResource(Locale.ENGLISH, R.string.popup_language_title).apply((TextView) view.findViewById(R.id.title_text));
    }

    private LanguagePopup_MembersInjector(Provider<PopupManager> popupManagerProvider, Provider<MetadataIndex> userProvider,
            Provider<LocalizedResources> appProvider, Provider<LocaleManager> localeProvider, Provider<OverlayManager> resourcesProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<FontCatalog> textFormatterProvider) {
        // Java assert statements run only when assertions are enabled; otherwise a null provider
        // first shows up as a NullPointerException at its get() in injectMembers.
        assert popupManagerProvider != null;
        this.popupManagerProvider = popupManagerProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert localeProvider != null;
        this.localeProvider = localeProvider;
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert localeSubjectProvider != null;
        this.localeSubjectProvider = localeSubjectProvider;
        assert textFormatterProvider != null;
        this.textFormatterProvider = textFormatterProvider;
    }

    /**
     * The constructor is private, so this factory is how the injector is obtained.
     */
    public static dagger.MembersInjector<LanguageScreen> create(Provider<PopupManager> popupManagerProvider, Provider<MetadataIndex> userProvider,
            Provider<LocalizedResources> appProvider, Provider<LocaleManager> localeProvider, Provider<OverlayManager> resourcesProvider,
            Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<FontCatalog> textFormatterProvider) {
        return new LanguagePopup_MembersInjector(popupManagerProvider, userProvider, appProvider, localeProvider,
                resourcesProvider, localeSubjectProvider, textFormatterProvider);
    }
}
