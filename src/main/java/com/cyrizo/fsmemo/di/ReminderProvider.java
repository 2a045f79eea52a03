/*
 * Supplies ReminderScheduler for DaggerPopupComponent from the builder's ZooActivityComponent,
 * calling getReminderComponent() on every get() and storing nothing.
 */
package com.cyrizo.fsmemo.di;

class ReminderProvider implements dagger.internal.Factory<com.cyrizo.fsmemo.reminder.ReminderScheduler> {
  final DaggerPopupComponent outerComponent;
  final ComponentBuilderA builder;

  ReminderProvider(DaggerPopupComponent outerComponent, ComponentBuilderA builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final com.cyrizo.fsmemo.reminder.ReminderScheduler get() {
    // The value comes from getReminderComponent(); a null result makes checkNotNull throw
    // NullPointerException with this message.
    return (com.cyrizo.fsmemo.reminder.ReminderScheduler) dagger.internal.Preconditions.checkNotNull(
            this.component.getReminderComponent(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
