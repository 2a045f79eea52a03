/*
 * Supplies the ReminderScheduler for the ReminderSettingsFragment injector by calling the parent's
 * getReminderComponent on each get(); a null result throws NullPointerException carrying the
 * message below.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.ZooActivityComponent;
import com.cyrizo.fsmemo.popup.DaggerAppComponent.Builder;
import com.cyrizo.fsmemo.reminder.ReminderScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

class ReminderProvider implements Factory<ReminderScheduler> {
  final DaggerAppComponent component;
  final Builder builder;
  private final ZooActivityComponent appComponent;

  ReminderProvider(DaggerAppComponent component, Builder builder) {
    this.component = component;
    this.builder = builder;
    // Fixed at construction; get() dereferences it, so a null parent fails there.
    this.appComponent = this.builder.appComponent;
  }

  @Override
  public final ReminderScheduler get() {
    return Preconditions.checkNotNull(appComponent.getReminderComponent(), "Cannot return null from a non-@Nullable component method");
  }
}
