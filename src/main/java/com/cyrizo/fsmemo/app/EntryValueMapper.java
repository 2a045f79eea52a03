/*
 * Stateless singleton that maps a map entry to whether its Either value is the left side. The
 * entry's key is ignored, and a value that is not an Either fails the cast.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.Either;

import java.util.Map;

public final class EntryValueMapper implements rx.functions.Func1 {

    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Either value = (Either) entry.getValue();
        return value.isLeft();
    }
}
