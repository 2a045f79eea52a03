/*
 * Passes its constructor bytes to fn unchanged; b() returns o.a of a fixed literal.
 */
package com.google.android.gms.common;

final class hk extends fn {
    hk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
