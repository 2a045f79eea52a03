/*
 * Supplies the bytes fn.a() rebuilds whenever its weak cache has been cleared.
 */
package com.google.android.gms.common;

final class fs extends fn {
    fs(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
