/*
 * Holds the two modules that ReminderComponentImpl reads during initialization; callers set the
 * fields directly before constructing the component.
 */
package com.cyrizo.fsmemo.reminder;

import com.cyrizo.fsmemo.app.di.ApiModule;
import com.cyrizo.fsmemo.app.di.AppModule;

public final class ReminderComponentBuilder {
    AppModule appModule;
    ApiModule reminderSettingsModule;

    ReminderComponentBuilder() {
    }
}
