package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.ext.util.app.PermissionActivity;
import com.cyrizo.fsmemo.index.DirectoryManager;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the five injected fields of an ImageSharer from providers
 * fixed at construction. Each injectMembers call asks every provider again, so repeated injections
 * may receive different objects unless a provider is scoped. The static create method is the only
 * way to build one, and it passes the providers in constructor order.
 */
public final class ImageSharerMembersInjector implements dagger.MembersInjector {

    private final Provider<ErrorLogger> errorReporterProvider;
    private final Provider<PermissionActivity> appContextProvider;
    private final Provider<DirectoryManager> fileStorageProvider;
    private final Provider<OnResultListener> errorSinkProvider;
    private final Provider<LocalizedResources> localizedResourcesProvider;

    @Override
    public final void injectMembers(final Object instance) {
        // The cast comes before the null check. Any other type fails with ClassCastException, and
        // null reaches the explicit NullPointerException.
        final ImageSharer target = (ImageSharer) instance;
        if (target == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The order is error logger, activity, directory manager, result listener, then
            // localized resources. If a provider throws, the fields after it stay unset.
            target.errorReporter = this.errorReporterProvider.get();
            target.appContext = this.appContextProvider.get();
            target.fileStorage = this.fileStorageProvider.get();
            target.errorSink = this.errorSinkProvider.get();
            target.localizedResources = this.localizedResourcesProvider.get();
        }
    }

    private ImageSharerMembersInjector(
            final Provider<ErrorLogger> errorReporterProvider,
            final Provider<PermissionActivity> appContextProvider,
            final Provider<DirectoryManager> fileStorageProvider,
            final Provider<OnResultListener> errorSinkProvider,
            final Provider<LocalizedResources> localizedResourcesProvider) {
        // These null checks run only when assertions are enabled.
        assert errorReporterProvider != null;
        this.errorReporterProvider = errorReporterProvider;
        assert appContextProvider != null;
        this.appContextProvider = appContextProvider;
        assert fileStorageProvider != null;
        this.fileStorageProvider = fileStorageProvider;
        assert errorSinkProvider != null;
        this.errorSinkProvider = errorSinkProvider;
        assert localizedResourcesProvider != null;
        this.localizedResourcesProvider = localizedResourcesProvider;
    }

    /**
     * The arguments are forwarded unchanged in the same order. A swapped pair of providers with
     * matching types would compile but inject the wrong objects.
     */
    public static dagger.MembersInjector<ImageSharer> create(
            final Provider<ErrorLogger> errorReporterProvider,
            final Provider<PermissionActivity> appContextProvider,
            final Provider<DirectoryManager> fileStorageProvider,
            final Provider<OnResultListener> errorSinkProvider,
            final Provider<LocalizedResources> localizedResourcesProvider) {
        return new ImageSharerMembersInjector(
                errorReporterProvider,
                appContextProvider,
                fileStorageProvider,
                errorSinkProvider,
                localizedResourcesProvider);
    }
}
