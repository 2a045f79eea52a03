/*
 * Extends fn: passes its bytes to the fn constructor and overrides b() to return o.a's result.
 */
package com.google.android.gms.common;

final class fv extends fn {
    fv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
