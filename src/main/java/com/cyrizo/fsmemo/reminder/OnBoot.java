/*
 * Restores reminders when the boot broadcast arrives. Injecting the receiver runs the static
 * restoreAlarms method, which reschedules future reminders and shows notifications for those
 * already due. If any reminder was saved, restoreAlarms pushes an event on the dismiss subject to
 * signal that the reminder set was processed.
 */
package com.cyrizo.fsmemo.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.annotation.TypeTagD;
import com.google.common.base.Suppliers;

import javax.inject.Inject;

@TypeTagD
public class OnBoot extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection does all the work: OnBootMembersInjector calls restoreAlarms with the
        // component's dependencies and sets no fields.
        ReminderScheduler.getComponent(context).inject(this);
    }

    @Inject
    static void restoreAlarms(final AppPreferences reminders,
                              final Context context,
                              final dagger.Lazy<AlarmManager> alarms,
                              final dagger.Lazy<LocalizedResources> appStrings,
                              final dagger.Lazy<NotificationManager> notificationManager,
                              final dagger.Lazy<rx.subjects.BehaviorSubject<Void>> dismissSubject) {
        // The icon supplier is memoized, so the bitmap is decoded at most once, and only if a due
        // reminder needs a notification.
        final boolean restored = ReminderScheduler.rescheduleAll(reminders, context, alarms,
                notificationManager, appStrings, Suppliers.memoize(AppIconFactory.create(context)));
        // restored is false when storage holds no reminders, and then the dismiss subject is never
        // fetched.
        if (restored) {
            dismissSubject.get()
                .onNext(null);
        }
    }
}
