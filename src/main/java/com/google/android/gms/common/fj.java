/*
 * Supplies the bytes that fn.a() creates on demand and caches weakly.
 */
package com.google.android.gms.common;

final class fj extends fn {
    fj(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
