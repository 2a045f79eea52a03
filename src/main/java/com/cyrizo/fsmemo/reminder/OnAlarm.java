package com.cyrizo.fsmemo.reminder;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.annotation.TypeTagD;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import javax.inject.Inject;

/** Shows the notification for a reminder that is due. */
@TypeTagD
public class OnAlarm extends BroadcastReceiver {
    /**
     * Obtains a {@link ReminderComponent} and invokes
     * {@link ReminderComponent#inject(OnAlarm)}.
     *
     * @param context The receiver's context.
     * @param intent The broadcast intent. Must contain the "reminder" extra
     *        which identifies the memo the reminder belongs to.
     */
    @Override public void onReceive(final Context context, final Intent intent) {
        // Every injected field below is null until this runs, so it must come first.
        ReminderScheduler.getComponent(context).inject(this);

        final String memoId = intent.getStringExtra("reminder");
        final Reminder reminder = reminders.getReminder(memoId);
        // A reminder that no longer exists, or whose time is still in the future, shows no
        // notification.
        if (reminder == null || reminder.time.getTimeInMillis() > System.currentTimeMillis()) {
            return;
        }

        // The app icon is decoded again on every alarm.
        ReminderScheduler.showNotification(context, notificationManager, appStrings,
                ReminderScheduler.loadAppIcon(context), memoId, reminder.message);
    }

    @Inject OnResultListener appHelper;
    @Inject AppPreferences reminders;
    @Inject LocalizedResources appStrings;
    @Inject NotificationManager notificationManager;
}
