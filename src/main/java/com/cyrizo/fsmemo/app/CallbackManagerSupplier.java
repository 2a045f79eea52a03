/*
 * Builds the callback manager that FacebookSharer memoizes. Each get() creates a fresh manager and
 * registers a new LoginCallback with the global login manager, so calling it only through the
 * memoized supplier keeps a single login registration per sharer.
 */
package com.cyrizo.fsmemo.app;

import com.google.common.base.Supplier;

final class CallbackManagerSupplier implements Supplier<com.facebook.CallbackManager> {

    private final FacebookSharer sharer;

    private CallbackManagerSupplier(FacebookSharer sharer) {
        this.sharer = sharer;
    }

    public static Supplier<com.facebook.CallbackManager> create(FacebookSharer sharer) {
        return new CallbackManagerSupplier(sharer);
    }

    @Override
    public final com.facebook.CallbackManager get() {
        com.facebook.CallbackManager callbackManager = com.facebook.CallbackManager.Factory.create();
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, new LoginCallback(sharer));
        return callbackManager;
    }
}
