package com.cyrizo.fsmemo.app;

import java.util.Map;

/**
 * Applies the entry's value, as an action, to its key, for example BulletOnAction to a loaded
 * bitmap, and then returns null.
 */
public final class EntryCompleteFunc implements rx.d.aa {

    private static final EntryCompleteFunc INSTANCE = new EntryCompleteFunc();

    @Override
    public final Object a(Object o) {
        Map.Entry action = (Map.Entry) o;
        ((c.b.b.q) action.getValue()).a(action.getKey());
        return null;
    }

    private EntryCompleteFunc() {}

    public static rx.d.aa getInstance() {
        return INSTANCE;
    }
}
