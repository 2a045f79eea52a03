package com.cyrizo.fsmemo.ext.userdata;

import c.b.b.al;

final class ImplTypeFunction implements al {
    private static final ImplTypeFunction instance =
            new ImplTypeFunction();

    private ImplTypeFunction() {
    }

    public static al instance() {
        return instance;
    }

    /**
     * Input must be a SocialProvider; any other object throws ClassCastException.
     */
    @Override
    public final Object a(Object input) {
        return ((SocialProvider) input).impl;
    }
}
