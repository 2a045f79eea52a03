package com.cyrizo.fsmemo;

class SubjectProviderFactory implements b.a.e_2 {
  final MainComponent component;

  final ComponentBuilder holder;
  private final AppComponent delegate;

  SubjectProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    // The LocaleChange type argument is erased, so only the rx.k.c_2 part of this cast is checked
    // at runtime.
    return (rx.k.c_2<LocaleChange>) b.a.m.a(
        delegate.getLocaleChanges(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
