package com.cyrizo.fsmemo.reminder;

import com.cyrizo.fsmemo.app.di.ApplicationScope;

/** Dependency graph of the reminder receivers. */
@dagger.Component
@ApplicationScope
public interface ReminderComponent {
    /**
     * Injects the dependencies into the {@link OnBoot} receiver.
     *
     * @param receiver The {@link android.content.BroadcastReceiver} instance.
     */
    void inject(final OnBoot receiver);

    /**
     * Injects the dependencies into the {@link OnDismiss} receiver.
     *
     * @param receiver The {@link android.content.BroadcastReceiver} instance.
     */
    void inject(final OnDismiss receiver);

    /**
     * Injects the dependencies into the {@link OnAlarm} receiver.
     *
     * @param receiver The {@link android.content.BroadcastReceiver} instance.
     */
    void inject(final OnAlarm receiver);
}
