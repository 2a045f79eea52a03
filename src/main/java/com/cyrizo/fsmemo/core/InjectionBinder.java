/*
 * Dagger members injector for ActivityLauncher. injectMembers casts the target and fills its
 * context, component and logger fields from three providers, in that order. Each static inject
 * method sets one field and can also be called on its own.
 */
package com.cyrizo.fsmemo.core;

import android.content.Context;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;
import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class InjectionBinder implements dagger.MembersInjector {
    private Provider<Context> contextProvider;
    private Provider<LocalizedResources> appProvider;
    private Provider<ErrorLogger> utilProvider;

    @Override public final void injectMembers(Object object) {
        // A target of any other type fails here with ClassCastException.
        ActivityLauncher instance = (ActivityLauncher) object;
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            InjectionBinder.injectContext(instance, contextProvider);
            InjectionBinder.injectApp(instance, appProvider);
            InjectionBinder.injectUtil(instance, utilProvider);
        }
    }

    public static void injectContext(ActivityLauncher instance, Provider<Context> contextProvider) {
        // get() is called on every injection; whether the instance is new depends on the provider.
        instance.context = contextProvider.get();
    }

    public static void injectApp(ActivityLauncher instance, Provider<LocalizedResources> appProvider) {
        instance.component = appProvider.get();
    }

    public static void injectUtil(ActivityLauncher instance, Provider<ErrorLogger> utilProvider) {
        instance.logger = utilProvider.get();
    }
}
