/*
 * Builds an Intent aimed at an activity or another component, lets callers add string extras, and
 * then wraps the Intent in a PendingIntent. The isActivity flag, fixed at creation, decides
 * whether getActivity or getBroadcast is used.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PendingIntentBuilder {
    private final Context context;
    public final Intent intent;
    private final boolean isActivity;

    private PendingIntentBuilder(Context context, Intent intent, boolean isActivity) {
        this.context = context;
        this.intent = intent;
        this.isActivity = isActivity;
    }

    /**
     * Uses a main-activity intent for the given class and always goes through getActivity.
     */
    public static PendingIntentBuilder forMainActivity(
            Context context,
            Class<? extends Activity> activityClass
    ) {
        return new PendingIntentBuilder(context,
                Intent.makeMainActivity(new ComponentName(context, activityClass)),
                true);
    }

    public static PendingIntentBuilder forComponent(
            Context context,
            Class<?> componentClass,
            String identifier
    ) {
        final Intent intent = new Intent(context, componentClass);
        // Puts the identifier into a custom-scheme data Uri. Intents that differ only in their
        // extras match as the same PendingIntent, so this data keeps each identifier's pending
        // intent separate from the others.
        intent.setData(Uri.fromParts("intent-builder", identifier, null));
        // Activity subclasses go through getActivity, and any other class goes through
        // getBroadcast.
        return new PendingIntentBuilder(context, intent,
                Activity.class.isAssignableFrom(componentClass));
    }

    public final PendingIntentBuilder putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public final PendingIntent toPendingIntent() {
        if (isActivity) {
            // FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take this intent's
            // extras.
            return PendingIntent.getActivity(
                    context, -1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getBroadcast(
                    context, -1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }
}
