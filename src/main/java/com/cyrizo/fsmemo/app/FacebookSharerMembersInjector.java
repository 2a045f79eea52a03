/*
 * Dagger members injector for FacebookSharer. It holds one Provider per injected field, and on
 * injectMembers it asks each provider for a value and writes that value into the matching field.
 * Values are fetched on every call, so whether an instance is shared depends on the providers' own
 * scoping. The private constructor means create is the only way to build it.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.DailyBonusController;
import com.cyrizo.fsmemo.LoadingPresenter;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityResult;

import javax.inject.Provider;

import dagger.MembersInjector;
import rx.Observable;

/**
 * A {@link MembersInjector} implementation for {@link FacebookSharer}.
 */
public final class FacebookSharerMembersInjector implements MembersInjector<FacebookSharer> {
    /**
     * One provider per injected field of FacebookSharer; these providers are read only inside
     * injectMembers.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<ErrorLogger> errorReporterProvider;
    private final Provider<Observable<ActivityResult>> eventsProvider;
    /**
     * Supplies the DialogHelper that ends up in FacebookSharer.toaster.
     */
    private final Provider<DialogHelper> repositoryProvider;
    private final Provider<LocalizedResources> stringsProvider;
    private final Provider<SessionManager> storeProvider;
    private final Provider<LoadingPresenter> settingsProvider;
    private final Provider<DailyBonusController> badgeStateProvider;

    private FacebookSharerMembersInjector(
            Provider<Activity> activityProvider,
            Provider<ErrorLogger> errorReporterProvider,
            Provider<Observable<ActivityResult>> eventsProvider,
            Provider<DialogHelper> repositoryProvider,
            Provider<LocalizedResources> stringsProvider,
            Provider<SessionManager> storeProvider,
            Provider<LoadingPresenter> settingsProvider,
            Provider<DailyBonusController> badgeStateProvider) {
        // These asserts reject null providers only when assertions are enabled. Otherwise a null
        // provider shows up as a NullPointerException when injectMembers calls get() on it.
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert errorReporterProvider != null;
        this.errorReporterProvider = errorReporterProvider;
        assert eventsProvider != null;
        this.eventsProvider = eventsProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
        assert storeProvider != null;
        this.storeProvider = storeProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert badgeStateProvider != null;
        this.badgeStateProvider = badgeStateProvider;
    }

    @Override
    public final void injectMembers(FacebookSharer instance) {
        // A null target is rejected before any provider is called, so no provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned directly, which works because they are package-visible or public in
        // FacebookSharer. A provider that throws leaves all later fields unset.
        instance.activity = activityProvider.get();
        instance.errorReporter = errorReporterProvider.get();
        instance.events = eventsProvider.get();
        instance.toaster = repositoryProvider.get();
        instance.strings = stringsProvider.get();
        instance.store = storeProvider.get();
        instance.settings = settingsProvider.get();
        instance.badgeState = badgeStateProvider.get();
    }

    /**
     * Passes the providers unchanged, in the same order, to the single private constructor.
     */
    public static MembersInjector<FacebookSharer> create(
            Provider<Activity> activityProvider,
            Provider<ErrorLogger> errorReporterProvider,
            Provider<Observable<ActivityResult>> eventsProvider,
            Provider<DialogHelper> repositoryProvider,
            Provider<LocalizedResources> stringsProvider,
            Provider<SessionManager> storeProvider,
            Provider<LoadingPresenter> settingsProvider,
            Provider<DailyBonusController> badgeStateProvider) {
        return new FacebookSharerMembersInjector(
                activityProvider,
                errorReporterProvider,
                eventsProvider,
                repositoryProvider,
                stringsProvider,
                storeProvider,
                settingsProvider,
                badgeStateProvider);
    }
}
