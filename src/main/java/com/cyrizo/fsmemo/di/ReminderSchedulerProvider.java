/*
 * Supplies ReminderScheduler to DaggerAppComponent by calling getReminderComponent() on the
 * ZooActivityComponent captured from the builder; a null result throws NullPointerException with
 * the given message.
 */
package com.cyrizo.fsmemo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

class ReminderSchedulerProvider implements Factory<ReminderScheduler> {
    private final ZooActivityComponent appComponent;
    final DaggerAppComponent component;
    final AppComponentBuilder builder;

    ReminderSchedulerProvider(DaggerAppComponent component, AppComponentBuilder builder) {
        this.component = component;
        this.builder = builder;
        appComponent = builder.component;
    }

    /**
     * Not cached: every call asks the component again, so each injection receives whatever
     * getReminderComponent() returns at that moment.
     */
    @Override public final ReminderScheduler get() {
        return Preconditions.checkNotNull(appComponent.getReminderComponent(), "Cannot return null from a non-@Nullable component method");
    }
}
