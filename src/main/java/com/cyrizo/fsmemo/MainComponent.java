/*
 * Injects a MenuFragment with eleven dependencies. The constructor builds one provider for each
 * dependency from the ComponentBuilder and passes all eleven to
 * MenuFragmentMembersInjector.create. injectInto then runs that injector on the fragment.
 * Providers such as ServiceProvider and PageProvider copy the builder's component when they are
 * constructed, so it must be set before the MainComponent is built. They also ask the component
 * again on every get(), so nothing is cached in this class.
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.FacebookSharer;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.index.MetadataIndex;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;

import javax.inject.Provider;

public final class MainComponent implements MenuFragmentInjector {

    private Provider<MetadataIndex> service;
    private Provider<SessionManager> settings;
    private Provider<Router2> page;
    private Provider<FeedbackIntentFactory> feedbackIntentProvider;
    private Provider<RateAppIntent> rateAppIntentProvider;
    private Provider<JoinUsIntent> joinUsIntentProvider;
    private Provider<AppPreferences> appManager;
    private Provider<rx.subjects.BehaviorSubject<LocaleManager>> localeSubjectProvider;
    private Provider<ErrorLogger> errorHandler;
    private Provider<FacebookSharer> facebookSharerProvider;
    private Provider<LocalizedResources> configProvider;
    private dagger.MembersInjector<MenuFragment> injector;

    /**
     * The byte argument is ignored and only separates this package-visible entry point from the
     * private constructor.
     */
    MainComponent(ComponentBuilder builder, byte unused) {
        this(builder);
    }

    private MainComponent(ComponentBuilder builder) {
        assert builder != null;
        service = new ServiceProvider(this, builder);
        settings = new SettingsProvider(this, builder);
        page = new PageProvider(this, builder);
        feedbackIntentProvider = new FeedbackIntentProvider(this, builder);
        rateAppIntentProvider = new RateAppIntentProvider(this, builder);
        joinUsIntentProvider = new DbProviderFactory(this, builder);
        appManager = new PreferencesProviderFactory(this, builder);
        localeSubjectProvider = new SubjectProviderFactory(this, builder);
        errorHandler = new ErrorLoggerProviderFactory(this, builder);
        facebookSharerProvider = new FacebookSharerProvider(this, builder);
        configProvider = new ConfigProvider(this, builder);
        injector = MenuFragmentMembersInjector.create(
                service, settings, page,
                feedbackIntentProvider, rateAppIntentProvider, joinUsIntentProvider,
                appManager, localeSubjectProvider,
                errorHandler, facebookSharerProvider, configProvider);
    }

    /**
     * The builder's component must be assigned before a MainComponent is built from it, since the
     * providers copy it in the constructor.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder((byte) 0);
    }

    @Override
    public final void injectInto(MenuFragment instance) {
        injector.injectMembers(instance);
    }
}
