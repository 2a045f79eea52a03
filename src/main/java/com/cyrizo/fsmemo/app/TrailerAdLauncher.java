/*
 * Shows a Unity Ads trailer for the current activity while the session still allows the
 * watch-trailer task. Fields are filled by the members injector, which also registers a
 * UnityAdsListener bound to this launcher; that listener writes the zone ids here and reuses the
 * error reporter and no-more-video message.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.userdata.TaskType;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.common.DialogHelper;
import com.cyrizo.fsmemo.core.ErrorType;
import com.cyrizo.fsmemo.core.TypedException;
import com.unity3d.ads.UnityAds;

import javax.inject.Inject;

@ActivityScope
public class TrailerAdLauncher {

    @Inject
    ErrorLogger logger;
    @Inject
    Activity activity;
    @Inject
    DialogHelper toaster;
    @Inject
    SessionManager settings;
    @Inject
    LocalizedResources resourceManager;
    @Inject
    OnResultListener errorReporter;
    String videoZoneId;
    String rewardedZoneId;
    @Inject
    LocalizedResources resources;

    @Inject
    TrailerAdLauncher() {}

    final void showNoMoreVideoMessage() {
        toaster.show(resourceManager.getString(R.string.no_more_video));
    }

    /**
     * Returns true only when an ad was shown; an ad that is not ready reports a network error, and
     * an exhausted task shows the no-more-video message instead.
     */
    public final boolean showTrailer() {
        if (settings.getSession().isTaskAvailable(TaskType.WATCH_TRAILER)) {

            if (UnityAds.isReady()) {
                UnityAds.show(activity);
                return true;
            }

            errorReporter.onResult(new TypedException(ErrorType.NETWORK, "Ad not ready"));
        } else
            showNoMoreVideoMessage();

        return false;
    }
}
