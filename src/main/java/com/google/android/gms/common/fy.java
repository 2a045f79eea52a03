/*
 * Extends fn: passes its bytes to the fn constructor and overrides b() to return o.a's result.
 */
package com.google.android.gms.common;

final class fy extends fn {
    fy(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
