/*
 * Shared stateless function that casts its argument to a List and wraps it with
 * MiscUtils.fluentOfCollection; an argument that is not a List fails with ClassCastException when
 * apply runs.
 */
package com.cyrizo.fsmemo.billing;

import java8.util.function.Function;

import com.cyrizo.fsmemo.ext.util.MiscUtils;

import java.util.Collection;
import java.util.List;

public final class PurchaseListMapper implements Function {

    private static final PurchaseListMapper instance = new PurchaseListMapper();

    private PurchaseListMapper() {}

    public static Function getInstance() { return instance; }

    @Override
    public Object apply(Object p) { return MiscUtils.fluentOfCollection((Collection) (List) p); }

}
