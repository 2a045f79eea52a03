package com.cyrizo.fsmemo.binding;

import c.b.b.q;
import rx.fg;

final class Unsubscriber implements q {
    /**
     * It holds no state, so one shared instance serves every replace hook.
     */
    private static final Unsubscriber INSTANCE;

    static {
        INSTANCE = new Unsubscriber();
    }

    private Unsubscriber() {
    }

    public static q getInstance() {
        return Unsubscriber.INSTANCE;
    }

    @Override
    public final void a(final Object o) {
        ((fg)o).e_();
    }
}
