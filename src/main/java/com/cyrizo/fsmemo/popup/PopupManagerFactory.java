/*
 * Dagger factory that builds a new PopupManager on every get call from its three providers. get
 * never caches, so each call parses the popup config again.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PopupManagerFactory implements Factory {
    private final Provider<ErrorLogger> errorLoggerProvider;
    private final Provider<LocalizedResources> localizedProvider;
    private final Provider<JsonConverter> converterProvider;

    @Override
    public final Object get() {
        // Providers are read in argument order (error logger, resources, converter), matching the
        // PopupManager constructor's parameters.
        return new PopupManager(errorLoggerProvider.get(), localizedProvider.get(), converterProvider.get());
    }

    private PopupManagerFactory(Provider<ErrorLogger> e, Provider<LocalizedResources> l, Provider<JsonConverter> c) {
        // These asserts run only with assertions enabled; otherwise a null provider is stored and
        // fails at the first get.
        assert e != null;
        errorLoggerProvider = e;
        assert l != null;
        localizedProvider = l;
        assert c != null;
        converterProvider = c;
    }

    public static Factory<PopupManager> create(Provider<ErrorLogger> e, Provider<LocalizedResources> l, Provider<JsonConverter> c) {
        return new PopupManagerFactory(e, l, c);
    }
}
