package com.cyrizo.fsmemo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the locale subject built by SplashActivity.createLocaleSubject.
 */
public final class ActivityObservableProvider implements Factory {
    private final SplashActivity activity;
    private final Provider<LocaleChange> sourceProvider;

    @Override
    public final Object get() {
        // Each get() builds a new subject from a newly provided LocaleChange. A null result throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNull(SplashActivity.createLocaleSubject(sourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private ActivityObservableProvider(SplashActivity activity,
                                       Provider<LocaleChange> sourceProvider) {
        assert activity != null;
        this.activity = activity;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static Factory<rx.k.c_2<LocaleChange>> create(SplashActivity activity,
                                                         Provider<LocaleChange> sourceProvider) {
        return new ActivityObservableProvider(activity, sourceProvider);
    }
}
