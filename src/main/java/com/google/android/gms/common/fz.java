/*
 * Hands its bytes to fn; b() returns o.a's result.
 */
package com.google.android.gms.common;

final class fz extends fn {
    fz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
