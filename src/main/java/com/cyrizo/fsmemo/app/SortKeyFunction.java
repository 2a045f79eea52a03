/*
 * Stateless singleton Guava Function mapping a MemoInfo to its article id, the sort key behind
 * AppPreferences.ORDERING; other inputs throw ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.app.memo.MemoInfo;

final class SortKeyFunction implements com.google.common.base.Function {
    private static final SortKeyFunction INSTANCE = new SortKeyFunction();

    private SortKeyFunction() {
    }

    public static com.google.common.base.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object input) {
        return ((MemoInfo) input).article.getId();
    }
}
