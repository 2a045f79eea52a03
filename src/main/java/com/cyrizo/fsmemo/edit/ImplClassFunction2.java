package com.cyrizo.fsmemo.edit;

import com.google.b.b.bq;

final class ImplClassFunction2 implements bq {

    static private final ImplClassFunction2 INSTANCE = new ImplClassFunction2();

    static public bq getInstance() {
        return INSTANCE;
    }

    private ImplClassFunction2() {}

    /**
     * Input must be an ItemKind, or the cast throws. Same mapping as ImplTypeFunction2.
     */
    @Override final public Object a(Object input) {
        return ((ItemKind) input).impl;
    }

}
