/*
 * Stand-in for the Unity Ads 2.x SDK (com.unity3d.ads), which no registry serves. Not an ad service:
 * initialize reports one rewarded placement as ready, and show plays nothing and reports the
 * placement as started and completed, so the app's reward path runs. Only the members the app calls.
 */
package com.unity3d.ads;

import android.app.Activity;

import com.unity3d.ads.misc.Utilities;

public final class UnityAds {

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR }

    static final String PLACEMENT = "rewardedVideo";

    private static IUnityAdsListener listener;
    private static boolean ready;

    private UnityAds() {
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener,
            boolean testMode) {
        listener = adsListener;
        if (gameId == null || gameId.isEmpty()) {
            listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "gameId is empty");
            return;
        }
        ready = true;
        Utilities.runOnUiThread(() -> listener.onUnityAdsReady(PLACEMENT));
    }

    public static boolean isReady() {
        return ready;
    }

    public static void show(Activity activity) {
        if (!ready) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "show before ready");
            return;
        }
        Utilities.runOnUiThread(() -> {
            listener.onUnityAdsStart(PLACEMENT);
            listener.onUnityAdsFinish(PLACEMENT, FinishState.COMPLETED);
        });
    }
}
