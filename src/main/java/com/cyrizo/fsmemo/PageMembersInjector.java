/*
 * Router2 injector built by create() from nine providers, one per Router2 field. injectMembers
 * fills those fields on an existing Router2 and leaves construction to the caller.
 * PageProviderFactory, for instance, applies a MembersInjector<Router2> to each Router2 it
 * constructs. The providers are stored without being called, so no dependency is resolved before
 * the first injection. Whether two injections receive the same objects depends only on the
 * providers.
 */
package com.cyrizo.fsmemo;

import android.content.Intent;
import android.os.Bundle;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.gson.JsonConverter;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import rx.Single;

/**
 * Fills a Router2's fields from nine providers, calling each provider's get() once per
 * injection.
 */
public final class PageMembersInjector implements dagger.MembersInjector {

    /**
     * Each provider maps to one Router2 field, for example splashFlag to stopped, splashLoader to
     * pendingAction and navigationController to serializer.
     */
    private final Provider<rx.Observable<Intent>> intents;
    private final Provider<AppPreferences> appManager;
    private final Provider<ErrorLogger> errorHandler;
    private final Provider<android.support.v4.app.FragmentManager> fragmentManager;
    private final Provider<AtomicBoolean> splashFlag;
    private final Provider<Single<java8.util.Optional<?>>> splashLoader;
    private final Provider<JsonConverter> navigationController;
    private final Provider<rx.Observable<java8.util.Optional<Bundle>>> savedStateQueue;
    private final Provider<rx.Observable<Bundle>> bundleQueue;

    @Override
    public final void injectMembers(Object instance) {
        // An instance that is not a Router2 fails here with ClassCastException.
        injectMembers((Router2) instance);
    }

    private void injectMembers(Router2 instance) {
        // Checked before any provider is called, so a null target resolves nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // If a provider's get() throws, the fields assigned before it keep their new values
            // and the remaining fields stay as they were.
            instance.intentSubject = intents.get();
            instance.pageCache = appManager.get();
            instance.errorReporter = errorHandler.get();
            instance.fragmentManager = fragmentManager.get();
            instance.stopped = splashFlag.get();
            instance.pendingAction = splashLoader.get();
            instance.serializer = navigationController.get();
            instance.saveStateSubject = savedStateQueue.get();
            instance.restoreStateSubject = bundleQueue.get();
        }
    }

    /**
     * Private: instances come only from create().
     */
    private PageMembersInjector(Provider<rx.Observable<Intent>> intents,
                                Provider<AppPreferences> appManager,
                                Provider<ErrorLogger> errorHandler,
                                Provider<android.support.v4.app.FragmentManager> fragmentManager,
                                Provider<AtomicBoolean> splashFlag,
                                Provider<Single<java8.util.Optional<?>>> splashLoader,
                                Provider<JsonConverter> navigationController,
                                Provider<rx.Observable<java8.util.Optional<Bundle>>> savedStateQueue,
                                Provider<rx.Observable<Bundle>> bundleQueue) {
        // Assertions run only with -ea; otherwise a null provider is stored and fails with
        // NullPointerException at the first injection instead.
        assert intents != null;
        this.intents = intents;
        assert appManager != null;
        this.appManager = appManager;
        assert errorHandler != null;
        this.errorHandler = errorHandler;
        assert fragmentManager != null;
        this.fragmentManager = fragmentManager;
        assert splashFlag != null;
        this.splashFlag = splashFlag;
        assert splashLoader != null;
        this.splashLoader = splashLoader;
        assert navigationController != null;
        this.navigationController = navigationController;
        assert savedStateQueue != null;
        this.savedStateQueue = savedStateQueue;
        assert bundleQueue != null;
        this.bundleQueue = bundleQueue;
    }

    /**
     * Typed as MembersInjector<Router2> although the class implements the raw interface, so
     * callers get a typed injector without casting.
     */
    public static dagger.MembersInjector<Router2> create(
            Provider<rx.Observable<Intent>> intents,
            Provider<AppPreferences> appManager,
            Provider<ErrorLogger> errorHandler,
            Provider<android.support.v4.app.FragmentManager> fragmentManager,
            Provider<AtomicBoolean> splashFlag,
            Provider<Single<java8.util.Optional<?>>> splashLoader,
            Provider<JsonConverter> navigationController,
            Provider<rx.Observable<java8.util.Optional<Bundle>>> savedStateQueue,
            Provider<rx.Observable<Bundle>> bundleQueue) {
        return new PageMembersInjector(
                intents, appManager, errorHandler,
                fragmentManager, splashFlag, splashLoader,
                navigationController, savedStateQueue, bundleQueue);
    }
}
