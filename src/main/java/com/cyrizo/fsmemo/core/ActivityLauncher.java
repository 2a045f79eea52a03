/*
 * Runs a subclass-built intent as an activity launch, using a context, localized resources and
 * logger that must be injected before run is called. A missing target activity is logged rather
 * than thrown.
 */
package com.cyrizo.fsmemo.core;

import static com.cyrizo.fsmemo.ext.util.Preconditions.checkNotNull;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Inject;

public abstract class ActivityLauncher implements Runnable {
    @Inject public Context context;
    @Inject LocalizedResources component;
    @Inject ErrorLogger logger;

    @Override public void run() {
        final LocalizedResources component = this.component;

        try {
            // checkNotNull rejects a null intent from createIntent before it reaches
            // startActivity.
            final Intent intent = checkNotNull(createIntent(component));
            // FLAG_ACTIVITY_NEW_TASK is ORed into the intent's own flags because the injected
            // Context need not be an Activity, and starting an activity from a non-activity
            // context requires a new task.
            context.startActivity(intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            logger.log(e);
        }
    }

    public abstract Intent createIntent(LocalizedResources component);
}
