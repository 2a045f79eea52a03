/*
 * Supplies a BehaviorSubject of LocaleManager for the splash screen. Each get() pulls a
 * LocaleManager from its provider and passes it to SplashActivity.createLocaleSubject. The create
 * method types the result as a Factory of that subject.
 */
package com.cyrizo.fsmemo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityObservableProvider implements Factory {
    private final SplashActivity activity;
    private final Provider<LocaleManager> sourceProvider;

    @Override
    public final Object get() {
        // Each get() builds a new subject from a newly provided LocaleManager. A null result throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(SplashActivity.createLocaleSubject(sourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Private, so instances come only from create. The asserts reject null arguments only when
     * assertions are enabled at runtime.
     */
    private ActivityObservableProvider(SplashActivity activity,
                                       Provider<LocaleManager> sourceProvider) {
        assert activity != null;
        this.activity = activity;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<rx.subjects.BehaviorSubject<LocaleManager>> create(SplashActivity activity,
                                                         Provider<LocaleManager> sourceProvider) {
        return new ActivityObservableProvider(activity, sourceProvider);
    }
}
