/*
 * Supplies the bytes that fn.a() creates lazily, under a lock, when uncached.
 */
package com.google.android.gms.common;

final class ft extends fn {
    ft(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
