package com.cyrizo.fsmemo.binding;

/**
 * Singleton supplier for default loading relays map entries.
 *
 */
final class DefaultEntrySupplier implements com.google.b.b.bq {

  private static final DefaultEntrySupplier INSTANCE = new DefaultEntrySupplier();

  private DefaultEntrySupplier() {}

  public static com.google.b.b.bq instance() {
    return INSTANCE;
  }

  @Override
  public final Object a(Object o) {
    // Ignores its argument; each call builds a new entry, so no two flags share a relay.
    return WorkspaceController.createLoadingEntry();
  }

}
