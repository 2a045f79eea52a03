/*
 * Feeds AppComponentImpl's notificationManagerProvider, consumed there only by the
 * ReminderScheduler injector, by calling the application component's getNotificationManager() on
 * each get().
 */
package com.cyrizo.fsmemo;

import android.app.NotificationManager;
import com.cyrizo.fsmemo.app.ApplicationComponent;

class NotificationManagerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  NotificationManagerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once, so ModuleBuilder.appComponent must be set before AppComponentImpl is
    // constructed.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (NotificationManager) dagger.internal.Preconditions.checkNotNull(
        delegate.getNotificationManager(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
