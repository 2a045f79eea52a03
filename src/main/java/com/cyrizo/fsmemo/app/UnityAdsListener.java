/*
 * Receives Unity Ads callbacks for one TrailerAdLauncher. Ready events record the zone id on the
 * launcher from the UI thread, and a completed ad consumes the watch-trailer task through the
 * session's login handler. Start, finish and error events are written to the Unity device log.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.log.DeviceLog;
import com.unity3d.ads.misc.Utilities;

class UnityAdsListener implements IUnityAdsListener {

    final TrailerAdLauncher launcher;

    private UnityAdsListener(TrailerAdLauncher launcher) {
        this.launcher = launcher;
    }

    UnityAdsListener(TrailerAdLauncher launcher, byte unused) {
        this(launcher);
    }

    @Override
    public void onUnityAdsReady(String zoneId) {

        // ZoneAssigner runs on the UI thread, so this class writes the launcher's zone fields only
        // from there.
        Utilities.runOnUiThread(new ZoneAssigner(this, zoneId));
        logEvent("Ready", zoneId);
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        DeviceLog.debug("onUnityAdsStart: " + zoneId);
        logEvent("Start", zoneId);
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {

        DeviceLog.debug("onUnityAdsFinish: " + zoneId + " - " + result);
        logEvent("Finish", zoneId + " " + result);

        PlayMetrics metrics = new PlayMetrics();

        // Only a COMPLETED finish consumes the task; skipped or errored finishes do nothing
        // further.
        if (result == UnityAds.FinishState.COMPLETED)
            launcher.settings.getLoginHandler().consume(TaskType.WATCH_TRAILER, metrics, () -> {
                // After consume's callback runs, a task that is still available reports a network
                // error, while an exhausted one shows the no-more-video message.
                if (launcher.settings.getSession().isTaskAvailable(TaskType.WATCH_TRAILER))
                    launcher.errorReporter.onResult
                            (new TypedException(ErrorType.NETWORK));
                else
                    launcher.showNoMoreVideoMessage();
            });
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {

        DeviceLog.debug("onUnityAdsError: " + error + " - " + message);
        logEvent("Error", error + " " + message);
    }

    private static void logEvent(String type, String data) {
        new StringBuilder().append(type).append(": ").append(data);
    }
}
