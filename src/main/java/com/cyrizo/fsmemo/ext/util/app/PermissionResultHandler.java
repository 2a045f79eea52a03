package com.cyrizo.fsmemo.ext.util.app;

import com.google.b.b.eg;

import lombok.AllArgsConstructor;

import rx.fe;

@AllArgsConstructor(staticName = "create")
final class PermissionResultHandler implements rx.d.c_2 {
    private final fe subscriber;
    private final eg supplier;
    private final String permission;

    @Override
    public void a(Object o) {
        final Boolean granted = (Boolean) o;

        // The supplier is called only once the permission is granted. A denial yields an error
        // naming the permission.
        if (granted) {
            subscriber.a(supplier.a());
        } else {
            subscriber.a(
                    new RuntimeException("Permission denied: " + permission));
        }
    }
}
