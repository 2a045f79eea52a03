package com.cyrizo.fsmemo;

import com.google.b.b.bq;

import java.util.Map;

/**
 * Stateless, so one shared instance serves every caller.
 */
public final class EntryMapper implements bq {

    private static final EntryMapper INSTANCE = new EntryMapper();

    private EntryMapper() {
    }

    public static bq getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        // Hands the entry to ViewAnimator.entryValue.
        return ViewAnimator.entryValue((Map.Entry)o);
    }
}
