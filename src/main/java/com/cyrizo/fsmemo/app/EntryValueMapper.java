package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.Either;

import java.util.Map;

/**
 * Maps an entry to true while its value is still an in-flight subscription (left).
 */
public final class EntryValueMapper implements rx.d.aa {

    private static final EntryValueMapper INSTANCE = new EntryValueMapper();

    private EntryValueMapper() {
    }

    public static rx.d.aa getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object a(Object o) {
        Map.Entry entry = (Map.Entry) o;
        Either value = (Either) entry.getValue();
        return value.isLeft();
    }
}
