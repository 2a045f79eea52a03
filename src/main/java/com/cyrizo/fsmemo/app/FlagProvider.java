/*
 * Exposes the controller's isBackHandled result as a BackHandler, read from the
 * SoftInputController on every handleBack call rather than fixed at creation.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.core.BackHandler;

final class FlagProvider implements BackHandler {
    
    private final SoftInputController presenter;
    
    private FlagProvider(SoftInputController presenter) {
        super();
        this.presenter = presenter;
    }

    public static BackHandler create(SoftInputController presenter) {
        return new FlagProvider(presenter);
    }

    @Override
    public final boolean handleBack() {
        return presenter.isBackHandled();
    }
}
