package com.cyrizo.fsmemo.app;

import com.google.b.b.eg;

/**
 * Registers LoginCallback on each new callback manager, so routed login results reach it.
 */
final class CallbackManagerSupplier implements eg<com.facebook.q> {

    private final FacebookSharer sharer;

    private CallbackManagerSupplier(FacebookSharer sharer) {
        this.sharer = sharer;
    }

    public static eg<com.facebook.q> create(FacebookSharer sharer) {
        return new CallbackManagerSupplier(sharer);
    }

    @Override
    public final com.facebook.q a() {
        com.facebook.q callbackManager = com.facebook.r.a();
        com.facebook.login.s.a().a(callbackManager, new LoginCallback(sharer));
        return callbackManager;
    }
}
