package com.cyrizo.fsmemo.edit;

import c.b.b.al;

final class ImplTypeFunction2 implements al {

    static private final ImplTypeFunction2 INSTANCE = new ImplTypeFunction2();

    static public al getInstance() {
        return INSTANCE;
    }

    private ImplTypeFunction2() {}

    /**
     * Input must be an ItemKind, or the cast throws. Stateless and shared.
     */
    @Override final public Object a(Object input) {
        return ((ItemKind) input).impl;
    }

}
