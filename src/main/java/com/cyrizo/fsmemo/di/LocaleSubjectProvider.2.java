package com.cyrizo.fsmemo.di;

class LocaleSubjectProvider implements b.a.Factory<rx.k.c_2<com.cyrizo.fsmemo.LocaleManager>> {
  final DaggerComponentA outerComponent;
  final ComponentBuilderB builder;

  LocaleSubjectProvider(DaggerComponentA outerComponent, ComponentBuilderB builder) {
        this.outerComponent = outerComponent;
        
        this.builder = builder;
      // Copied from the builder at construction; the builder must hold the component by then.
      this.component = builder.component;
  }

  @Override
  public final rx.k.c_2<com.cyrizo.fsmemo.LocaleManager> get() {
    // The component is asked afresh on every call.
    return (rx.k.c_2<com.cyrizo.fsmemo.LocaleManager>) b.a.Preconditions.checkNotNull(
            this.component.getLocaleManagerSubject(),
        "Cannot return null from a non-@Nullable component method");
  }

  private final com.cyrizo.fsmemo.ZooActivityComponent component;
}
