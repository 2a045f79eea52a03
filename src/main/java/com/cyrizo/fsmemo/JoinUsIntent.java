package com.cyrizo.fsmemo;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.ActivityLauncher;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Inject;

/**
 * Opens the app's fan page: in the Facebook app when it is installed, otherwise in a browser.
 */
public class JoinUsIntent extends ActivityLauncher {
    @Inject ErrorLogger errorLogger;

    @Inject
    JoinUsIntent() {
    }

    @Override
    public final Intent createIntent(LocalizedResources appConfig) {
        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("fb://page/" + appConfig.getString(R.string.fans_id)));
        } catch (PackageManager.NameNotFoundException e) {
            errorLogger.log(e, "No Facebook app, opening the fan page in a browser");
            // Without the Facebook app the page's web address goes to whichever app handles it.
            return new Intent(Intent.ACTION_VIEW, Uri.parse(appConfig.getString(R.string.fans_page)));
        }
    }
}
