/*
 * Passes its constructor bytes to fn unchanged; b() returns o.a of a fixed literal.
 */
package com.google.android.gms.common;

final class hj extends fn {
    hj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
