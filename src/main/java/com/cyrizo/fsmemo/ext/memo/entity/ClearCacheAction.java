package com.cyrizo.fsmemo.ext.memo.entity;

final class ClearCacheAction implements rx.d.c_2 {

    private final rx.d.c_2 action;

    private ClearCacheAction(rx.d.c_2 action)
    {
        this.action = action;
    }

    @Override
    public final void a(Object obj) {
        // The received value is ignored; the wrapped action always gets null.
        action.a(null);
    }

    public static rx.d.c_2 wrap(rx.d.c_2 action)
    {
        return new ClearCacheAction(action);
    }
}
