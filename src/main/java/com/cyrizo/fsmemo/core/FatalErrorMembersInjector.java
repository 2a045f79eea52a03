/*
 * Member injector for FatalError: each injectMembers call takes one logger and one listener from
 * its providers and passes them to report, so injecting an instance is what reports it. Instances
 * come only from create, which passes both providers to the private constructor.
 */
package com.cyrizo.fsmemo.core;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FatalErrorMembersInjector implements MembersInjector<FatalError> {
    private final Provider<ErrorLogger> loggerProvider;
    private final Provider<OnResultListener> reporterProvider;

    @Override public final void injectMembers(FatalError instance) {
        // A null target is rejected with a message before either provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Providers are queried on every call, so each injection uses whatever instances they
        // return at that moment.
        instance.report(loggerProvider.get(), reporterProvider.get());
    }

    private FatalErrorMembersInjector(
            Provider<ErrorLogger> loggerProvider,
            Provider<OnResultListener> reporterProvider) {
        // Asserts run only with assertions enabled; otherwise a null provider is stored and fails
        // at injection.
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert reporterProvider != null;
        this.reporterProvider = reporterProvider;
    }

    public static MembersInjector<FatalError> create(
            Provider<ErrorLogger> loggerProvider,
            Provider<OnResultListener> reporterProvider) {
        return new FatalErrorMembersInjector(loggerProvider, reporterProvider);
    }
}
