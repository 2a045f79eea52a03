/*
 * Supplies the locale BehaviorSubject by calling the held ZooActivityComponent's
 * getLocaleSubject() on every get(); AppComponentImpl answers that from a scoped provider, so
 * repeated calls return one subject per component.
 */
package com.cyrizo.fsmemo;

class SubjectProviderFactory implements dagger.internal.Factory {
  final MainComponent component;

  final ComponentBuilder holder;
  private final ZooActivityComponent delegate;

  SubjectProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once; ComponentBuilder.component must be set first.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (rx.subjects.BehaviorSubject<LocaleManager>) dagger.internal.Preconditions.checkNotNull(
        delegate.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
