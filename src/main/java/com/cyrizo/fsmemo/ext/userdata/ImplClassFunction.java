/*
 * Guava Function mapping a SocialProvider to its implementation class; SocialAccess passes it to
 * EnumMaps.indexByEnum to build its class-to-provider table, and the private constructor keeps one
 * shared instance.
 */
package com.cyrizo.fsmemo.ext.userdata;

import com.google.common.base.Function;

final class ImplClassFunction implements Function<SocialProvider, Class<? extends SocialAccess>> {
    private static final ImplClassFunction instance =
            new ImplClassFunction();

    private ImplClassFunction() {
    }

    public static Function<SocialProvider, Class<? extends SocialAccess>> instance() {
        return instance;
    }

    @Override
    public final Class<? extends SocialAccess> apply(SocialProvider input) {
        return input.impl;
    }
}
