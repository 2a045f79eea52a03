/*
 * Raw java8.util Function giving a SocialProvider's implementation class, passed by
 * SocialAccess.typeAdapter to its deserializer.
 */
package com.cyrizo.fsmemo.ext.userdata;

import java8.util.function.Function;

final class ImplTypeFunction implements Function {
    private static final ImplTypeFunction instance =
            new ImplTypeFunction();

    private ImplTypeFunction() {
    }

    public static Function instance() {
        return instance;
    }

    @Override
    public final Object apply(Object input) {
        // Any input that is not a SocialProvider throws ClassCastException.
        return ((SocialProvider) input).impl;
    }
}
