package com.cyrizo.fsmemo;

/**
 * Supplies the JoinUsIntent from the held ZooActivityComponent's getDbComponent(), asking it again on every
 * get() call.
 */
class DbProviderFactory implements dagger.internal.Factory {
  final MainComponent component;

  final ComponentBuilder holder;
  private final ZooActivityComponent delegate;

  DbProviderFactory(MainComponent component, ComponentBuilder holder) {
    this.component = component;
    this.holder = holder;

    // Captured once, so holder.component must be set before construction; later reassignment of it
    // is not seen here.
    this.delegate = holder.component;
  }

  @Override
  public final Object get() {
    return (JoinUsIntent) dagger.internal.Preconditions.checkNotNull(
        delegate.getDbComponent(),
        "Cannot return null from a non-@Nullable component method"
    );
  }
}
