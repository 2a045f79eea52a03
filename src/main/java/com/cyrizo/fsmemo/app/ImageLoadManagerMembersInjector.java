/*
 * Dagger members injector that fills the four dependency fields of an ImageLoadManager from
 * providers fixed at construction. Every injection shares those providers. Each injectMembers call
 * asks every provider again, so whether targets share an object depends on how each provider is
 * scoped. Instances come from create, which passes the providers in the same order as the
 * constructor.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.LocaleManager;
import com.cyrizo.fsmemo.activity.lifecycle.ActivityEvent;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class ImageLoadManagerMembersInjector implements dagger.MembersInjector {

    private final Provider<ErrorLogger> errorReporterProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<rx.Observable<ActivityEvent>> lifecycleProvider;
    private final Provider<LocaleManager> dataStoreProvider;

    @Override
    public final void injectMembers(final Object instance) {
        // The cast runs before the null check. An object that is not an ImageLoadManager fails
        // with ClassCastException, while null passes the cast and reaches the explicit
        // NullPointerException.
        final ImageLoadManager target = (ImageLoadManager) instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in a fixed order: error logger, activity, lifecycle event stream,
            // then the LocaleManager into cacheStore. If a provider throws, the fields after it
            // stay unset.
            target.errorReporter = this.errorReporterProvider.get();
            target.activity = this.activityProvider.get();
            target.events = this.lifecycleProvider.get();
            target.cacheStore = this.dataStoreProvider.get();
        }
    }

    private ImageLoadManagerMembersInjector(
            final Provider<ErrorLogger> errorReporterProvider,
            final Provider<Activity> activityProvider,
            final Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
            final Provider<LocaleManager> dataStoreProvider) {
        // These checks run only when assertions are enabled. Otherwise a null provider surfaces as
        // a NullPointerException on the first injection.
        assert errorReporterProvider != null;
        this.errorReporterProvider = errorReporterProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
    }

    public static dagger.MembersInjector<ImageLoadManager> create(
            final Provider<ErrorLogger> errorReporterProvider,
            final Provider<Activity> activityProvider,
            final Provider<rx.Observable<ActivityEvent>> lifecycleProvider,
            final Provider<LocaleManager> dataStoreProvider) {
        return new ImageLoadManagerMembersInjector(errorReporterProvider, activityProvider, lifecycleProvider, dataStoreProvider);
    }
}
