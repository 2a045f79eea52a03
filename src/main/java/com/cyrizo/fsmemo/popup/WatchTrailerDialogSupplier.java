package com.cyrizo.fsmemo.popup;

/**
 * Shared instance with no state. Each a() call builds a new WatchTrailerDialog.
 */
final class WatchTrailerDialogSupplier implements com.google.b.b.eg {

    private static final WatchTrailerDialogSupplier instance = new WatchTrailerDialogSupplier();

    private WatchTrailerDialogSupplier() {}

    public static com.google.b.b.eg getInstance() {
        return instance;
    }

    @Override
    public final Object a() {
        return new WatchTrailerDialog();
    }
}
