/*
 * Supplies the LocaleManager BehaviorSubject for DaggerComponentB by forwarding each get() to
 * getLocaleSubject() on the builder's ZooActivityComponent.
 */
package com.cyrizo.fsmemo.di;

class LocaleSubjectProviderB implements dagger.internal.Factory<rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>> {
  final DaggerComponentB outerComponent;
  final ComponentBuilderC builder;

  LocaleSubjectProviderB(DaggerComponentB outerComponent, ComponentBuilderC builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied at construction, so the builder's component must be set before this provider is
      // created.
      this.component = builder.component;
  }

  @Override
  public final rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager> get() {
    // Returns whatever subject the component hands out, so every injected consumer shares it
    // whenever the component returns the same instance; null makes checkNotNull throw
    // NullPointerException.
    return (rx.subjects.BehaviorSubject<com.cyrizo.fsmemo.LocaleManager>) dagger.internal.Preconditions.checkNotNull(
            this.component.getLocaleSubject(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
