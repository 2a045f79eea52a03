/*
 * Performs OnBoot's injection by calling its static restoreAlarms with values from six providers,
 * so injecting a receiver is what restores the alarms. The reminder store and context are fetched
 * at once. The alarm manager, strings, notification manager and dismiss subject are wrapped in
 * lazy holders and resolved only if restoreAlarms or rescheduleAll reach for them.
 * ReminderComponentImpl builds one instance from its providers and reuses it for every boot
 * receiver it injects.
 */
package com.cyrizo.fsmemo.reminder;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;

import javax.inject.Provider;

public final class OnBootMembersInjector implements dagger.MembersInjector<OnBoot> {
    private final Provider<AppPreferences> reminderStoreProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AlarmManager> alarmManagerProvider;
    private final Provider<LocalizedResources> stringsProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider;

    private OnBootMembersInjector(final Provider<AppPreferences> reminderStoreProvider,
                                  final Provider<Context> contextProvider,
                                  final Provider<AlarmManager> alarmManagerProvider,
                                  final Provider<LocalizedResources> stringsProvider,
                                  final Provider<NotificationManager> notificationManagerProvider,
                                  final Provider<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider) {
        // The asserts run only when assertions are enabled; otherwise a null provider fails with a
        // NullPointerException at its first get.
        assert reminderStoreProvider != null;
        this.reminderStoreProvider = reminderStoreProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert alarmManagerProvider != null;
        this.alarmManagerProvider = alarmManagerProvider;
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
        assert notificationManagerProvider != null;
        this.notificationManagerProvider = notificationManagerProvider;
        assert dismissSubjectProvider != null;
        this.dismissSubjectProvider = dismissSubjectProvider;
    }

    public static dagger.MembersInjector<OnBoot> create(final Provider<AppPreferences> reminderStoreProvider,
                                       final Provider<Context> contextProvider,
                                       final Provider<AlarmManager> alarmManagerProvider,
                                       final Provider<LocalizedResources> stringsProvider,
                                       final Provider<NotificationManager> notificationManagerProvider,
                                       final Provider<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider) {
        return new OnBootMembersInjector(reminderStoreProvider,
                contextProvider,
                alarmManagerProvider, stringsProvider, notificationManagerProvider,
                dismissSubjectProvider);
    }

    @Override
    public final void injectMembers(final OnBoot instance) {
        // A null receiver fails here, before any alarm work starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each DoubleCheckLazy calls its provider at most once, on the first get. For example,
        // with no saved reminders neither system service is fetched, and with only future
        // reminders the notification manager is never fetched. The OnBoot instance itself receives
        // no fields.
        OnBoot.restoreAlarms(reminderStoreProvider.get(), contextProvider.get(),
                dagger.internal.DoubleCheckLazy.create(alarmManagerProvider),
                dagger.internal.DoubleCheckLazy.create(stringsProvider), dagger.internal.DoubleCheckLazy.create(notificationManagerProvider),
                dagger.internal.DoubleCheckLazy.create(dismissSubjectProvider));
    }
}
