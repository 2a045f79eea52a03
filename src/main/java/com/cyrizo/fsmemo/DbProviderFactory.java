package com.cyrizo.fsmemo;

/**
 * Supplies the Database from the held AppComponent's getDbComponent(), asking it again on every
 * get() call.
 */
class DbProviderFactory implements b.a.e_2 {
  final MainComponent component;

  final ComponentBuilder holder;
  private final AppComponent delegate;

  DbProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once, so holder.component must be set before construction; later reassignment of it
    // is not seen here.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (Database) b.a.m.a(
        delegate.getDbComponent(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
