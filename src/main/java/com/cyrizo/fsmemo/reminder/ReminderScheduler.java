/*
 * Central logic for reminder alarms and notifications. Static helpers do the work that receivers
 * need without instance injection: rescheduleAll walks saved reminders and either schedules an
 * alarm through scheduleAlarm or, when a reminder is due, calls showNotification. loadAppIcon
 * decodes the icon, and getComponent returns the application's component or builds a fresh one.
 * Instances get context, logger and lazily fetched services by injection; findReminder reads the
 * first saved reminder for a memo or falls back to a factory. The provide methods build trace
 * strings from ids or reminders.
 */
package com.cyrizo.fsmemo.reminder;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java8.util.Optional;

import com.cyrizo.fsmemo.Router2;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.ZooActivity;
import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.app.Zoo;
import com.cyrizo.fsmemo.app.di.ApiModule;
import com.cyrizo.fsmemo.app.di.AppModule;
import com.cyrizo.fsmemo.app.di.ActivityScope;
import com.cyrizo.fsmemo.common.RandomStringGenerator;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;
import com.cyrizo.fsmemo.ext.util.app.PendingIntentBuilder;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Iterables;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/** Schedules alarms and shows notifications for reminders. */
@ActivityScope
public class ReminderScheduler {
    /**
     * The activity opened when a reminder notification is tapped.
     */
    static final Class<?> activityClass = ZooActivity.class;

    @Inject
    ReminderScheduler() {
    }

    @Inject public Context context;
    @Inject public ErrorLogger logger;
    @Inject public dagger.Lazy<Intent> intentProvider;
    @Inject public dagger.Lazy<Router2> settingsProvider;
    @Inject public dagger.Lazy<AppPreferences> reminderStoreProvider;
    @Inject public dagger.Lazy<LocalizedResources> stringsProvider;
    @Inject public dagger.Lazy<AlarmManager> alarmManagerProvider;
    @Inject public dagger.Lazy<NotificationManager> notificationManagerProvider;
    @Inject public dagger.Lazy<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider;
    /**
     * Memoized, so the icon is decoded on the first get and the same bitmap is returned after
     * that. The supplier reads context only at that point, so get must come after injection.
     */
    public final Supplier<Bitmap> lazyIcon = Suppliers.memoize(IconProvider.create(this));
    public boolean exclusive;
    /**
     * Starts empty; getHolder fills it once.
     */
    private final AtomicReference<Object> lazyHolder = new AtomicReference<>();

    /** Lazily creates the holder, using double-checked locking. */
    public final RandomStringGenerator getHolder() {
        // First check without locking; this is the common path once the holder exists.
        Object value = this.lazyHolder.get();
        if (value == null) {
            // Second check under the lock, so two threads that both pass the first check create
            // only one generator.
            synchronized (this.lazyHolder) {
                value = lazyHolder.get();
                if (value == null) {
                    value = new RandomStringGenerator();
                    this.lazyHolder.set(value);
                }
            }
        }
        return (RandomStringGenerator) (value == lazyHolder ? null : value);
    }

    /**
     * Iterables.getFirst yields null for an empty list. In that case the result comes from the
     * supplier that ReminderTextFactory builds for the memo id.
     */
    public final Reminder findReminder(String memoId) {
        Reminder values = Iterables.getFirst(reminderStoreProvider.get()
                .listReminders(memoId).items, null);
        return (Reminder) Optional.ofNullable(values)
                .orElseGet(ReminderTextFactory.create(memoId));
    }

    /** A new reminder for the memo, used when the memo has none saved yet. */
    static Reminder provideText(String memoId) {
        return Reminder.create(memoId);
    }

    /** Lazy trace messages; the release build drops the log calls that read them. */
    static String provideTag(String reminderId) {
        return "Consuming reminder " + reminderId;
    }

    static String provideNote(String reminderId) {
        return "Scheduling alarm for reminder " + reminderId;
    }

    static String provideTitle(String reminderId) {
        return "Showing notification for reminder " + reminderId;
    }

    static String provideUri(String memoId) {
        return "Deleting reminders of memo " + memoId;
    }

    /**
     * The string uses Reminder.toString, which prints memo id, message and time in milliseconds.
     */
    static String provideState(Reminder reminder) {
        return "Saving " + reminder;
    }

    static String provideTime(Reminder reminder) {
        return "Consuming " + reminder;
    }

    /**
     * Returns true whenever at least one reminder is saved, even if none of them needed any
     * action. Empty storage returns false without touching any lazy service.
     */
    public static boolean rescheduleAll(final AppPreferences reminders,
                                 final Context context,
                                 final dagger.Lazy<AlarmManager> alarmManagerProvider,
                                 final dagger.Lazy<NotificationManager> notificationManagerProvider,
                                 final dagger.Lazy<LocalizedResources> stringsProvider,
                                 final Supplier<Bitmap> lazyIcon) {
        boolean found = false;
        // Keys are memo ids and values are Reminder objects, as the casts below require.
        Map saved = reminders.reminders.getAll(Reminder.class);
        if (!saved.isEmpty()) {
            found = true;
            for (Map.Entry entry : (Set<Map.Entry>) saved.entrySet()) {
                String memoId = (String) entry.getKey();
                Reminder reminder = (Reminder) entry.getValue();
                long time = reminder.time.getTimeInMillis();
                // A future reminder gets an alarm. The time is then compared again, so a reminder
                // that became due while its alarm was being scheduled is also shown now. For
                // example, a reminder at now plus 5 ms, with scheduling that takes 10 ms, passes
                // the first check, fails the second and falls through to the notification.
                if (time > System.currentTimeMillis()) {
                    scheduleAlarm(context, alarmManagerProvider.get(), memoId, time);
                    if (time > System.currentTimeMillis()) {
                        continue;
                    }
                }
                // Due reminders are shown immediately; with a memoized lazyIcon the bitmap is
                // decoded for the first one only.
                showNotification(context, notificationManagerProvider.get(),
                        stringsProvider.get(), lazyIcon.get(),
                        memoId, reminder.message);
            }
        }

        return found;
    }

    /**
     * Schedules the reminder for the memo specified.
     *
     * @param context The context used to build the intent.
     * @param alarms The system alarms manager.
     * @param memoId The memo the reminder belongs to.
     * @param triggerAtMillis The time when the alarm needs to go off.
     */
    public static void scheduleAlarm(Context context, AlarmManager alarms, String memoId,
                                     long triggerAtMillis) {
        // RTC_WAKEUP fires at wall-clock time and wakes the device. The broadcast targets OnAlarm
        // with the memo id as the "reminder" extra, which OnAlarm reads back to load the reminder.
        alarms.set(AlarmManager.RTC_WAKEUP, triggerAtMillis,
                PendingIntentBuilder.forComponent(context, OnAlarm.class, memoId)
                        .putExtra("reminder", memoId)
                        .toPendingIntent());
    }

    public static void showNotification(Context context, NotificationManager manager,
                                        LocalizedResources strings, Bitmap appIcon, String memoId,
                                        String message) {
        // The tag identifies the notification per memo; for example, memo abc gives the tag
        // reminder-abc. Because notify keys on tag plus id, a second notification for the same
        // memo replaces the first instead of stacking.
        String tag = "reminder-" + memoId;
        PendingIntentBuilder activityIntent = PendingIntentBuilder.forComponent(context, activityClass, tag);
        Intent activity = activityIntent.intent;
        // The action is set on the underlying intent before toPendingIntent is called, because a
        // PendingIntent captures the intent as it is when the PendingIntent is created.
        activity.setAction("com.cyrizo.fsmemo.CONSUME_REMAINDER");

        PendingIntent activityPendingIntent
                = activityIntent.putExtra("reminder", memoId).toPendingIntent();
        // Clearing the notification sends this broadcast to OnDismiss, which deletes the saved
        // reminder for the memo.
        PendingIntent dismissPendingIntent = PendingIntentBuilder.forComponent(context, OnDismiss.class, memoId)
                .putExtra("reminder", memoId)
                .toPendingIntent();

        Notification requiredNotification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.alarm_on)
                .setLargeIcon(appIcon)
                .setContentTitle(strings.getString(R.string.reminder_notification_title))
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(activityPendingIntent)
                .setDeleteIntent(dismissPendingIntent)
                .build();
        // ONLY_ALERT_ONCE keeps an update to an already shown notification from sounding again,
        // and AUTO_CANCEL removes the notification when it is tapped.
        requiredNotification.flags |= Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_AUTO_CANCEL;
        manager.notify(tag, -1, requiredNotification);
    }

    /**
     * Decodes a new bitmap on every call, so callers wrap it in memoizing suppliers.
     */
    static Bitmap loadAppIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon_squircle);
    }

    static ReminderComponent getComponent(Context context) {
        Context appContext = context.getApplicationContext();
        ReminderComponent component;
        // When the application context is Zoo, its component is reused, so receivers share that
        // component's scoped objects. Otherwise a new component is built here with its own set.
        if (appContext instanceof Zoo) {
            component = ((Zoo) appContext).component;
        } else {
            ReminderComponentBuilder builder = ReminderComponentImpl.builder();
            builder.appModule = dagger.internal.Preconditions.checkNotNull(new AppModule(appContext));
            if (builder.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // A fresh builder has no settings module, so an ApiModule is created here.
            if (builder.reminderSettingsModule == null) {
                builder.reminderSettingsModule = new ApiModule();
            }
            component = new ReminderComponentImpl(builder);
        }
        return component;
    }
}
