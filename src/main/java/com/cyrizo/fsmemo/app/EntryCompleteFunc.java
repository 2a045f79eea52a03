/*
 * Takes a map entry whose value is a Consumer, feeds it the entry's key and returns null; one
 * shared instance is handed out.
 */
package com.cyrizo.fsmemo.app;

import java.util.Map;

public final class EntryCompleteFunc implements rx.functions.Func1 {

    private static final EntryCompleteFunc INSTANCE = new EntryCompleteFunc();

    @Override
    public final Object call(Object o) {
        Map.Entry action = (Map.Entry) o;
        ((java8.util.function.Consumer) action.getValue()).accept(action.getKey());
        return null;
    }

    private EntryCompleteFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
