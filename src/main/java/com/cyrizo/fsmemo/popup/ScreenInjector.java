/*
 * Dagger members injector that copies one value from each of eight javax.inject providers into the
 * matching field of a Screen. create wraps the providers, and injectMembers must run on a non-null
 * screen before any of its code reads these services. Each call asks every provider anew, so
 * whether two screens share an instance depends only on how each provider is scoped.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.OverlayManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.fonts.FontCatalog;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

/**
 * Fills a Screen from eight providers, asked once each per call.
 */
public final class ScreenInjector implements dagger.MembersInjector<Screen> {
    private final Provider<PopupManager> popupManagerProvider;
    private final Provider<OverlayManager> fragmentHostProvider;
    private final Provider<LocalizedResources> resourcesProvider;
    private final Provider<MetadataIndex> modelProvider;
    /**
     * An RxJava 1 BehaviorSubject replays its latest LocaleManager to each new subscriber, so a
     * screen can read the current locale at once and still receive later changes.
     */
    private final Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
    private final Provider<ErrorLogger> errorLoggerProvider;
    private final Provider<FontCatalog> fontCatalogProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    private ScreenInjector(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> fragmentHostProvider, Provider<LocalizedResources> resourcesProvider, Provider<MetadataIndex> modelProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<FontCatalog> fontCatalogProvider, Provider<SessionManager> sessionManagerProvider) {
        this.popupManagerProvider = popupManagerProvider;
        this.fragmentHostProvider = fragmentHostProvider;
        this.resourcesProvider = resourcesProvider;
        this.modelProvider = modelProvider;
        this.localeSubjectProvider = localeSubjectProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.fontCatalogProvider = fontCatalogProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Returns the interface type, and the private constructor makes this the only way to build an
     * injector.
     */
    public static dagger.MembersInjector<Screen> create(Provider<PopupManager> popupManagerProvider, Provider<OverlayManager> fragmentHostProvider, Provider<LocalizedResources> resourcesProvider, Provider<MetadataIndex> modelProvider, Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider, Provider<ErrorLogger> errorLoggerProvider, Provider<FontCatalog> fontCatalogProvider, Provider<SessionManager> sessionManagerProvider) {
        return new ScreenInjector(popupManagerProvider, fragmentHostProvider, resourcesProvider, modelProvider, localeSubjectProvider, errorLoggerProvider, fontCatalogProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(Screen screen) {
        // The null check comes before any provider is asked, so a null target causes no provider
        // calls.
        if (screen == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The providers are asked in this fixed order; popupManager is not declared in Screen, so
        // it is a field the screen inherits from PopupFragment.
        screen.popupManager = popupManagerProvider.get();
        screen.fragmentHost = fragmentHostProvider.get();
        screen.resources = resourcesProvider.get();
        screen.model = modelProvider.get();
        screen.localeSubject = localeSubjectProvider.get();
        screen.errorLogger = errorLoggerProvider.get();
        screen.fontCatalog = fontCatalogProvider.get();
        screen.sessionManager = sessionManagerProvider.get();
    }
}
