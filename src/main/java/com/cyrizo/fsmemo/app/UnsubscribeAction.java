package com.cyrizo.fsmemo.app;

import rx.fg;

/**
 * Shared stateless instance that unsubscribes the given subscription.
 */
final class UnsubscribeAction implements c.b.b.q {

    private static final UnsubscribeAction INSTANCE = new UnsubscribeAction();

    private UnsubscribeAction() {
    }

    public static c.b.b.q getInstance() {
        return INSTANCE;
    }

    @Override
    public final void a(Object o) {
        ((fg) o).e_();
    }
}
