package com.cyrizo.fsmemo.billing;

import java.util.Map;

import rx.d.aa;

/**
 * True for any non-null entry; drops the nulls PurchaseEntryFunction returns.
 */
public final class EntryNonNullFunction implements aa<Map.Entry<String, String>, Boolean> {

    private static final EntryNonNullFunction instance = new EntryNonNullFunction();

    private EntryNonNullFunction() {}

    public static aa getInstance() { return instance; }

    @Override
    public Boolean a(Map.Entry<String, String> entry) { return entry != null; }

}
