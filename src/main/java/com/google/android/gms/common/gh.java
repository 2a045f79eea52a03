/*
 * Passes its bytes to fn; b() answers with o.a's output.
 */
package com.google.android.gms.common;

final class gh extends fn {
    gh(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return o.a("");
    }
}
