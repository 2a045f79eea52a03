package com.cyrizo.fsmemo.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrizo.fsmemo.LanguageItemFunc;
import com.cyrizo.fsmemo.LanguageLabelFunc;
import com.cyrizo.fsmemo.LanguageTagFunc;
import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.AppResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.app.Views;
import com.cyrizo.fsmemo.user.UserStore;
import com.google.b.d.jb;
import com.google.b.d.oq;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

public final class LanguagePopup_MembersInjector implements b.e_2 {

    private final Provider<PopupManager> popupManagerProvider;

    private final Provider<UserStore> userProvider;

    private final Provider<AppResources> appProvider;

    private final Provider<LocaleManager> localeProvider;

    private final Provider<OverlayManager> resourcesProvider;

    private final Provider<rx.k.c_2<LocaleManager>> localeSubjectProvider;

    private final Provider<FontCatalog> textFormatterProvider;

    /**
     * Wires the language popup: the dismiss and back actions, one row per configured language, and
     * the initial selection.
     */
    @Override
    public final void a(Object o) {
        LanguageScreen languageScreen = (LanguageScreen) o;
        // A null target is rejected up front, before any provider is asked for a value.
        if (languageScreen == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        languageScreen.popupManager = this.popupManagerProvider.get();
        languageScreen.bindViews(this.userProvider.get(), this.appProvider.get());
        LocaleManager localeManager = this.localeProvider.get();
        AppResources appResources = this.appProvider.get();
        OverlayManager overlayManager = this.resourcesProvider.get();
        rx.k.c_2<LocaleManager> localeSubject = this.localeSubjectProvider.get();
        FontCatalog fontCatalog = this.textFormatterProvider.get();
        AppResources resources = localeManager.resources;
        // The language list comes from a comma-separated string resource. Its order sets the row
        // order and the indices used for selection.
        List languages = jb.a(Pipeline.split(resources.getString(R.string.popup_language_items),
                com.google.b.b.dp.a(',').b()).transform(LanguageTagFunc.getInstance())
                .transform(LanguageLabelFunc.create(resources)).transform(LanguageItemFunc.getInstance()).items);
        ArrayList<ImageView> imageViews = oq.a();
        boolean immediate = appResources.getBoolean(R.bool.immediate_locale_switch);
        // itemCount and the number of inflated rows both come from the same size, so they cannot
        // differ.
        int count = languageScreen.itemCount = languages.size();
        View view = languageScreen.requireView();
        view.findViewById(R.id.dismiss).setOnClickListener(
                LanguageDismissClickListener.create(languageScreen, immediate, languages, localeManager, overlayManager, localeSubject));
        // Back and dismiss get the same arguments, so both leave the popup the same way.
        languageScreen.getBackDispatcher().register(languageScreen,
                LanguageBackAction.create(languageScreen, immediate, languages, localeManager, overlayManager, localeSubject));
        languageScreen.inflateRepeated(R.layout.layout_language_item).into(view.findViewById(R.id.items))
                .times(count, LanguageItemBinder.create(languageScreen, imageViews, immediate, localeManager, languages, localeSubject, fontCatalog));
        // List.indexOf gives -1 when the current locale is not in the list. initialIndex and
        // selectedIndex then both start at -1.
        int indexOf = languages.indexOf(localeManager.getLocale());
        languageScreen.initialIndex = indexOf;
        languageScreen.selectedIndex = indexOf;
        // imageViews goes to the row binder before this reads it, so this call must stay after
        // inflateRepeated.
        Views.markSelected(imageViews, indexOf);
        // The title is always styled for English, whatever the current locale.
        fontCatalog.styleForResource(Locale.ENGLISH, R.string.popup_language_title).applyTo((TextView) view.findViewById(R.id.title_text));
    }

    private LanguagePopup_MembersInjector(Provider<PopupManager> popupManagerProvider, Provider<UserStore> userProvider,
            Provider<AppResources> appProvider, Provider<LocaleManager> localeProvider, Provider<OverlayManager> resourcesProvider,
            Provider<rx.k.c_2<LocaleManager>> localeSubjectProvider, Provider<FontCatalog> textFormatterProvider) {
        // These checks run only when the JVM has assertions enabled.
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

    public static b.e_2<LanguageScreen> create(Provider<PopupManager> popupManagerProvider, Provider<UserStore> userProvider,
            Provider<AppResources> appProvider, Provider<LocaleManager> localeProvider, Provider<OverlayManager> resourcesProvider,
            Provider<rx.k.c_2<LocaleManager>> localeSubjectProvider, Provider<FontCatalog> textFormatterProvider) {
        return new LanguagePopup_MembersInjector(popupManagerProvider, userProvider, appProvider, localeProvider,
                resourcesProvider, localeSubjectProvider, textFormatterProvider);
    }
}
