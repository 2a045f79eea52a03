/*
 * Guava Function singleton that maps an ItemKind to its implementation class; ItemType uses it to
 * index kinds by class.
 */
package com.cyrizo.fsmemo.edit;

import com.google.common.base.Function;

final class ImplClassFunction2 implements Function {

    static private final ImplClassFunction2 INSTANCE = new ImplClassFunction2();

    static public Function getInstance() {
        return INSTANCE;
    }

    private ImplClassFunction2() {}

    /**
     * Input must be a non-null ItemKind, or the cast or field access throws.
     */
    @Override final public Object apply(Object input) {
        return ((ItemKind) input).impl;
    }

}
