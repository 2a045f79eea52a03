package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class fn extends o {
    private static final WeakReference<byte[]> b = new WeakReference<>(null);
    private WeakReference<byte[]> a = b;

    fn(byte[] bytes) {
        super(bytes);
    }

    protected abstract byte[] b();

    // Creates the bytes on demand and holds them only weakly, so they can be reclaimed and rebuilt.
    @Override
    final byte[] a() {
        byte[] bytes;
        synchronized (this) {
            bytes = this.a.get();
            if (bytes == null) {
                bytes = b();
                this.a = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }
}
