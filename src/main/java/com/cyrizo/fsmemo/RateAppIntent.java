/*
 * Builds the Intent that opens this app's store listing, using the Context inherited from
 * ActivityLauncher. If the package manager can launch the store package, that launch intent is
 * pointed at a fixed store activity with a market URI. Otherwise a plain ACTION_VIEW intent opens
 * the web listing. Both URIs carry this app's own package name as the id parameter.
 */
package com.cyrizo.fsmemo;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.core.ActivityLauncher;

import javax.inject.Inject;

public class RateAppIntent extends ActivityLauncher {

    @Inject
    RateAppIntent() {
    }

    @Override
    public final Intent createIntent(LocalizedResources appConfig) {
        final Context context = super.context;
        final PackageManager pm = context.getPackageManager();
        final Intent intent = pm.getLaunchIntentForPackage("com.android.vending");
        final String packageName = context.getPackageName();
        // getLaunchIntentForPackage returns null when the store package is not installed or has no
        // launcher entry. That is the case the web fallback covers.
        if (intent != null) {
            // setComponent and setData replace only the target and the data of the launch intent.
            // Its other settings are kept as the package manager built them.
            return intent.setComponent(
                    new ComponentName("com.android.vending",
                            "com.google.android.finsky.activities.LaunchUrlHandlerActivity"))
                    .setData(Uri.parse("market://details?id=" + packageName));
        } else {
            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }
}
