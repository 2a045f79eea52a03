package com.cyrizo.fsmemo.app;

import android.app.NotificationManager;

import com.cyrizo.fsmemo.api.ApiService;
import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.index.DirectoryManager;
import com.cyrizo.fsmemo.purchase.SessionManager;
import com.cyrizo.fsmemo.reminder.ReminderComponent;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adds reminder bindings plus session, directory, API and notification services to the app graph.
 * getScheduler returns the ApiService.
 */
@dagger.Component
@ApplicationScope
public interface ApplicationComponent extends AppComponent, ReminderComponent {

    @ApplicationScope
    AtomicBoolean getInitializedFlag();

    SessionManager getSettings();

    DirectoryManager getDatabase();

    ApiService getScheduler();

    NotificationManager getNotificationManager();
}
