/*
 * Gives its byte array to fn's constructor; b() yields o.a's result.
 */
package com.google.android.gms.common;

final class gi extends fn {
    gi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
