/*
 * Supplies AppComponentImpl's alarmManagerProvider by forwarding each get() to the application
 * component's getAlarmManager(), with no caching between calls.
 */
package com.cyrizo.fsmemo;

import android.app.AlarmManager;
import com.cyrizo.fsmemo.app.ApplicationComponent;

class AlarmManagerFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  AlarmManagerFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once here, so ModuleBuilder.appComponent must be set before AppComponentImpl is
    // built; later changes to that field are not seen.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (AlarmManager) dagger.internal.Preconditions.checkNotNull(
        delegate.getAlarmManager(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
