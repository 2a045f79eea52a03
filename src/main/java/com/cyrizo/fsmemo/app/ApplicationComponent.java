/*
 * Defines the application-scoped Dagger component that joins the shared app accessors with the
 * reminder ones and adds session, directory, API and notification services.
 */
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
 */
@dagger.Component
@ApplicationScope
public interface ApplicationComponent extends AppComponent, ReminderComponent {

    /**
     * Carries the same application scope as the component itself.
     */
    @ApplicationScope
    AtomicBoolean getInitializedFlag();

    SessionManager getSessionManager();

    DirectoryManager getDirectoryManager();

    ApiService getApiService();

    NotificationManager getNotificationManager();
}
