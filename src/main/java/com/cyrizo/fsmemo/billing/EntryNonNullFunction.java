/*
 * Shared stateless filter predicate that keeps purchase entries that are not null, such as
 * dropping the null PurchaseEntryFunction returns for unmatched or unverified results.
 */
package com.cyrizo.fsmemo.billing;

import java.util.Map;

import rx.functions.Func1;

public final class EntryNonNullFunction implements Func1<Map.Entry<String, String>, Boolean> {

    private static final EntryNonNullFunction instance = new EntryNonNullFunction();

    private EntryNonNullFunction() {}

    public static Func1 getInstance() { return instance; }

    @Override
    public Boolean call(Map.Entry<String, String> entry) { return entry != null; }

}
