/*
 * A dagger Factory for the BehaviorSubject of LocaleManager, taken from the ZooActivityComponent
 * held by the builder; each get asks that component again, so what it returns each time is up to
 * the component.
 */
package com.cyrizo.fsmemo.di;

class LocaleSubjectProviderA implements dagger.internal.Factory<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>> {
  final DaggerComponentA outerComponent;
  final ComponentBuilderB builder;

  LocaleSubjectProviderA(DaggerComponentA outerComponent, ComponentBuilderB builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // The component reference is copied once here, so a later change to builder.component does
      // not reach this factory.
      this.component = builder.component;
  }

  @Override
  public final rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager> get() {
    // A null subject throws NullPointerException carrying this message.
    return (rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>) dagger.internal.Preconditions.checkNotNull(
            this.component.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
