package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.app.memo.MemoInfo;

/**
 * Shared instance giving ORDERING its key. Input that is not a MemoInfo throws ClassCastException.
 */
final class SortKeyFunction implements com.google.b.b.bq {
    private static final SortKeyFunction INSTANCE = new SortKeyFunction();

    private SortKeyFunction() {
    }

    public static com.google.b.b.bq getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object input) {
        return ((MemoInfo) input).entry.sortKey();
    }
}
