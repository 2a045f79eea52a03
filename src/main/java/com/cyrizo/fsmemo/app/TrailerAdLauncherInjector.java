/*
 * Fills every injected field of a TrailerAdLauncher from its providers, then ties the launcher to
 * Unity Ads by setting a UnityAdsListener for it and initializing the SDK with the game id string
 * resource. Injection therefore has a side effect: the SDK-wide listener is replaced by one bound
 * to the most recently injected launcher, and callbacks go only there.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.unity3d.ads.UnityAds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailerAdLauncherInjector implements MembersInjector<TrailerAdLauncher> {

    private final Provider<ErrorLogger> logger;
    private final Provider<Activity> activityProvider;
    private final Provider<DialogHelper> unityProvider;
    private final Provider<SessionManager> settingsProvider;
    private final Provider<LocalizedResources> resourceProvider;
    private final Provider<OnResultListener> errorReporterProvider;

    @Override
    public final void injectMembers(TrailerAdLauncher instance) {
        // A null target is rejected before any provider or SDK call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = logger.get();
        instance.activity = activityProvider.get();
        // The DialogHelper provider fills the toaster field used for the no-more-video message.
        instance.toaster = unityProvider.get();
        instance.settings = settingsProvider.get();
        instance.resourceManager = resourceProvider.get();
        instance.errorReporter = errorReporterProvider.get();
        // The resource provider is called a second time; the resources and resourceManager fields
        // hold the same instance only if the provider returns the same one.
        final LocalizedResources resources = resourceProvider.get();
        instance.resources = resources;
        // The byte argument is ignored by the listener's constructor.
        final UnityAdsListener listener = new
                UnityAdsListener(instance, (byte) 0);
        // The same listener is registered globally and passed to initialize, so ready and finish
        // callbacks reach this launcher.
        UnityAds.setListener(listener);
        // The final false is the test-mode flag, so real ads are requested.
        UnityAds.initialize(instance.activity, resources.getString(R.string.unity_game_id),
                listener, false);
    }

    public static MembersInjector<TrailerAdLauncher> create(
            Provider<ErrorLogger> logger,
            Provider<Activity> activityProvider,
            Provider<DialogHelper> unityProvider,
            Provider<SessionManager> settingsProvider,
            Provider<LocalizedResources> resourceProvider,
            Provider<OnResultListener> errorReporterProvider) {
        return new TrailerAdLauncherInjector(
                logger,
                activityProvider,
                unityProvider,
                settingsProvider,
                resourceProvider,
                errorReporterProvider);
    }

    private TrailerAdLauncherInjector(
            Provider<ErrorLogger> logger,
            Provider<Activity> activityProvider,
            Provider<DialogHelper> unityProvider,
            Provider<SessionManager> settingsProvider,
            Provider<LocalizedResources> resourceProvider,
            Provider<OnResultListener> errorReporterProvider) {
        // Asserts are active only with assertions enabled; otherwise a null provider fails at the
        // first injectMembers call.
        assert logger != null;
        this.logger = logger;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
        assert unityProvider != null;
        this.unityProvider = unityProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert resourceProvider != null;
        this.resourceProvider = resourceProvider;
        assert errorReporterProvider != null;
        this.errorReporterProvider = errorReporterProvider;
    }
}
