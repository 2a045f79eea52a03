/*
 * Builds the dependencies of an IntroPageFragment and injects them. The constructor wraps six
 * objects, each taken from the ZooActivityComponent held by an AppComponentBuilder, in providers.
 * It passes those providers to IntroPageFragmentMembersInjector.create, and injectFragment hands
 * the fragment to the resulting injector. Each provider copies the builder's component when it is
 * constructed, so that component must be set before the AppComponent is built.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.ImageLoadManager;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class AppComponent implements IntroPageComponent {

    private Provider<ErrorLogger> errorHandler;
    private Provider<AppPreferences> appManager;
    private Provider<LocalizedResources> configProvider;
    private Provider<OverlayManager> overlayManagerProvider;
    private Provider<ImageLoadManager> imageLoadManagerProvider;
    private Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
    private dagger.MembersInjector<IntroPageFragment> introPageInjector;

    /**
     * The byte argument is ignored; it only gives package code a constructor distinct from the
     * private one.
     */
    AppComponent(AppComponentBuilder builder, byte unused) {
        this(builder);
    }

    private AppComponent(AppComponentBuilder builder) {
        assert builder != null;
        errorHandler = new ErrorHandlerProvider(this, builder);
        appManager = new AppPreferencesProvider(this, builder);
        configProvider = new AppConfigProvider(this, builder);
        overlayManagerProvider = new OverlayManagerProvider(this, builder);
        imageLoadManagerProvider = new ImageLoadManagerProvider(this, builder);
        localeSubjectProvider = new LocaleSubjectProvider(this, builder);
        introPageInjector = IntroPageFragmentMembersInjector.create(
                errorHandler, appManager,
                configProvider, overlayManagerProvider,
                imageLoadManagerProvider, localeSubjectProvider);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder((byte) 0);
    }

    @Override
    public final void injectFragment(IntroPageFragment instance) {
        introPageInjector.injectMembers(instance);
    }
}
