/*
 * Fills the four injected fields of an OnAlarm receiver from providers held since construction,
 * with one get per field on each injection. ReminderComponentImpl creates one instance with its
 * providers. OnAlarm.onReceive triggers injection through the component before it reads any field,
 * so every field is set by the time the reminder is looked up.
 */
package com.cyrizo.fsmemo.reminder;

import android.app.NotificationManager;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.app.LocalizedResources;
import com.cyrizo.fsmemo.ext.util.app.OnResultListener;

import javax.inject.Provider;

public final class OnAlarmMembersInjector implements dagger.MembersInjector<OnAlarm> {
    private final Provider<AppPreferences> reminderStoreProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<LocalizedResources> stringsProvider;
    private final Provider<OnResultListener> helperProvider;

    /**
     * The asserts run only when assertions are enabled; otherwise a null provider shows up later
     * as a NullPointerException at its first get during injection.
     */
    private OnAlarmMembersInjector(final Provider<OnResultListener> helperProvider,
                                   final Provider<AppPreferences> reminderStoreProvider,
                                   final Provider<LocalizedResources> stringsProvider,
                                   final Provider<NotificationManager> notificationManagerProvider) {
        assert helperProvider != null;
        this.helperProvider = helperProvider;
        assert reminderStoreProvider != null;
        this.reminderStoreProvider = reminderStoreProvider;
        assert stringsProvider != null;
        this.stringsProvider = stringsProvider;
        assert notificationManagerProvider != null;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    public static dagger.MembersInjector<OnAlarm> create(final Provider<OnResultListener> helperProvider,
                                        final Provider<AppPreferences> reminderStoreProvider,
                                        final Provider<LocalizedResources> stringsProvider,
                                        final Provider<NotificationManager> notificationManagerProvider) {
        return new OnAlarmMembersInjector(helperProvider, reminderStoreProvider, stringsProvider,
                notificationManagerProvider);
    }

    @Override
    public final void injectMembers(final OnAlarm instance) {
        // A null receiver fails here at the injection call rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper, store and strings providers are scoped in ReminderComponentImpl and hand
        // back the same object on every injection. The notification manager provider goes back to
        // its factory each time.
        instance.appHelper = helperProvider.get();
        instance.reminders = reminderStoreProvider.get();
        instance.appStrings = stringsProvider.get();
        instance.notificationManager = notificationManagerProvider.get();
    }
}
