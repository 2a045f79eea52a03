/*
 * Sets OnDismiss's logger, reminder store and dismiss subject from three providers, each fetched
 * once per injection. ReminderComponentImpl passes the same scoped store provider to all three
 * receiver injectors, and the same scoped dismiss subject provider to this one and to the boot
 * injector. Within one component, the receivers therefore share one store and one subject.
 */
package com.cyrizo.fsmemo.reminder;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import javax.inject.Provider;

public final class OnDismissMembersInjector implements dagger.MembersInjector<OnDismiss> {
    private final Provider<ErrorLogger> loggerProvider;
    private final Provider<AppPreferences> reminderStoreProvider;
    private final Provider<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider;

    private OnDismissMembersInjector(final Provider<ErrorLogger> loggerProvider,
                                     final Provider<AppPreferences> reminderStoreProvider,
                                     final Provider<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider) {
        assert loggerProvider != null;
        this.loggerProvider = loggerProvider;
        assert reminderStoreProvider != null;
        this.reminderStoreProvider = reminderStoreProvider;
        assert dismissSubjectProvider != null;
        this.dismissSubjectProvider = dismissSubjectProvider;
    }

    public static dagger.MembersInjector<OnDismiss> create(final Provider<ErrorLogger> loggerProvider,
                                          final Provider<AppPreferences> reminderStoreProvider,
                                          final Provider<rx.subjects.BehaviorSubject<Void>> dismissSubjectProvider) {
        return new OnDismissMembersInjector(loggerProvider, reminderStoreProvider, dismissSubjectProvider);
    }

    @Override
    public final void injectMembers(final OnDismiss instance) {
        // A null receiver fails here instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = loggerProvider.get();
        instance.reminders = reminderStoreProvider.get();
        // Because the provider is scoped, an event OnDismiss pushes lands on the same subject that
        // OnBoot's restore uses in this component.
        instance.dismissSubject = dismissSubjectProvider.get();
    }
}
