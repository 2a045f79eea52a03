/*
 * Same ItemKind-to-class mapping as ImplClassFunction2, but as a java8.util Function, which
 * ItemType hands to EnumFieldDeserializer.
 */
package com.cyrizo.fsmemo.edit;

import java8.util.function.Function;

final class ImplTypeFunction2 implements Function {

    static private final ImplTypeFunction2 INSTANCE = new ImplTypeFunction2();

    static public Function getInstance() {
        return INSTANCE;
    }

    private ImplTypeFunction2() {}

    @Override final public Object apply(Object input) {
        return ((ItemKind) input).impl;
    }

}
