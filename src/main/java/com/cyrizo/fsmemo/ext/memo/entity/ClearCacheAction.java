/*
 * Adapts a one-argument callback so that whatever value arrives, the wrapped action is called with
 * null instead.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

final class ClearCacheAction implements rx.functions.Action1 {

    private final rx.functions.Action1 action;

    private ClearCacheAction(rx.functions.Action1 action)
    {
        this.action = action;
    }

    @Override
    public final void call(Object obj) {
        // The received value is discarded, so the wrapped action only ever receives null.
        action.call(null);
    }

    public static rx.functions.Action1 wrap(rx.functions.Action1 action)
    {
        return new ClearCacheAction(action);
    }
}
