/*
 * Feeds AppComponentImpl's voidSubjectProvider, which getResetSignal() returns and the
 * ReminderScheduler injector takes, by asking the application component's getResetSignal() on each
 * get().
 */
package com.cyrizo.fsmemo;

import com.cyrizo.fsmemo.app.ApplicationComponent;

class VoidSubjectFactory implements dagger.internal.Factory {
  final AppComponentImpl appComponent;

  final ModuleBuilder moduleBuilder;
  private final ApplicationComponent delegate;

  VoidSubjectFactory(AppComponentImpl appComponent, ModuleBuilder moduleBuilder) {
    this.appComponent = appComponent;
    this.moduleBuilder = moduleBuilder;

    // Captured once; ModuleBuilder.appComponent must already be set.
    this.delegate = moduleBuilder.appComponent;
  }

  @Override
  public final Object get() {
    return (rx.subjects.BehaviorSubject<Void>) dagger.internal.Preconditions.checkNotNull(
        delegate.getResetSignal(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
