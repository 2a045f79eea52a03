/*
 * Guava function that ignores its argument and returns a new entry from
 * WorkspaceController.createLoadingEntry on each call; one shared stateless instance serves all
 * callers.
 */
package com.cyrizo.fsmemo.binding;

/**
 * Singleton supplier for default loading relays map entries.
 *
 */
final class DefaultEntrySupplier implements com.google.common.base.Function {

  private static final DefaultEntrySupplier INSTANCE = new DefaultEntrySupplier();

  private DefaultEntrySupplier() {}

  public static com.google.common.base.Function instance() {
    return INSTANCE;
  }

  @Override
  public final Object apply(Object o) {
    return WorkspaceController.createLoadingEntry();
  }

}
