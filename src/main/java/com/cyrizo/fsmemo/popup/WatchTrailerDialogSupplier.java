/*
 * Singleton supplier at position 3 of the more-coins supplier list; each get() builds a new
 * WatchTrailerDialog for a tap on that row.
 */
package com.cyrizo.fsmemo.popup;

final class WatchTrailerDialogSupplier implements com.google.common.base.Supplier {

    private static final WatchTrailerDialogSupplier instance = new WatchTrailerDialogSupplier();

    private WatchTrailerDialogSupplier() {}

    public static com.google.common.base.Supplier getInstance() {
        return instance;
    }

    @Override
    public final Object get() {
        return new WatchTrailerDialog();
    }
}
