package com.cyrizo.fsmemo.app;

import rx.fg;

/**
 * Shared stateless instance that unsubscribes the subscription it receives.
 */
public final class UnsubscribeAllAction implements c.b.b.q {

    private static final UnsubscribeAllAction INSTANCE = new UnsubscribeAllAction();

    private UnsubscribeAllAction() {
    }

    public static c.b.b.q getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object o) {
        ((fg) o).e_();
    }
}
