/*
 * Produces ReminderScheduler instances through the stored members injector.
 */
package com.cyrizo.fsmemo.reminder;

public final class ReminderProvider implements dagger.internal.Factory<ReminderScheduler> {
  private final dagger.MembersInjector<ReminderScheduler> delegate;

  private ReminderProvider(dagger.MembersInjector<ReminderScheduler> delegate) {
    assert delegate != null;
    this.delegate = delegate;
  }

  @Override public ReminderScheduler get() {
    // Each call builds a new scheduler, and MembersInjectors.injectMembers runs
    // delegate.injectMembers on it and returns that same object. No instance is shared between
    // calls.
    return dagger.internal.MembersInjectors.injectMembers(delegate, new ReminderScheduler());
  }

  public static dagger.internal.Factory<ReminderScheduler> create(dagger.MembersInjector<ReminderScheduler> delegate) {
    return new ReminderProvider(delegate);
  }
}
