package com.cyrizo.fsmemo.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.annotation.TypeTagD;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Inject;

/** Deletes the saved reminder when its notification is dismissed. */
@TypeTagD
public class OnDismiss extends BroadcastReceiver {
    /**
     * Obtains a {@link ReminderComponent} and invokes {@link ReminderComponent#inject(OnDismiss)}.
     * And deletes the reminder.
     *
     * @param context The receiver's context.
     * @param intent The reminder broadcast.
     */
    @Override public void onReceive(final Context context, final Intent intent) {
        // Injection must run before logger, reminders or dismissSubject are read.
        ReminderScheduler.getComponent(context).inject(this);

        final String memoId = intent.getStringExtra("reminder");
        // Without the reminder extra, nothing is deleted and the case is only logged.
        if (memoId != null) {
            ReminderScheduler.getComponent(context).inject(this);
            reminders.deleteReminder(memoId);
            // Tells subscribers of the shared dismiss subject that a saved reminder was removed.
            dismissSubject.onNext(null);
        } else {
            logger.log("Missing reminder id for notification");
        }
    }

    @Inject ErrorLogger logger;
    @Inject AppPreferences reminders;
    @Inject rx.subjects.BehaviorSubject<Void> dismissSubject;
}
