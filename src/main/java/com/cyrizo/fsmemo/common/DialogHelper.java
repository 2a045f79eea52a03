/*
 * Activity-scoped helper that shows a PromptDialog on the injected activity. Dagger fills its
 * fields through DialogHelperMembersInjector after DialogHelperFactory constructs it, so activity
 * must be injected before any show call.
 */
package com.cyrizo.fsmemo.common;

import android.app.Activity;

import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.PromptDialog;
import com.google.common.base.Splitter;
import com.google.common.util.concurrent.Runnables;

import javax.inject.Inject;

@ActivityScope
public class DialogHelper {
    public static final Splitter NEWLINE_SPLITTER = Splitter.on("\n");
    @Inject
    public Activity activity;
    @Inject
    ErrorLogger helper;

    @Inject
    DialogHelper() { }

    public final void show(String message) {
        // Shows a dialog that cannot be cancelled, with a callback that does nothing.
        showDialog(false, message, Runnables.doNothing());
    }

    public final void showDialog(boolean cancelable, String message, Runnable actionOnHide) {
        // actionOnHide is handed to setCallback unchanged.
        PromptDialog.create(activity)
                .setCancelable(cancelable)
                .setMessage(message)
                .setCallback(actionOnHide)
                .show();
    }
}
