package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

/**
 * Stores each received value as the "on" bullet bitmap. The value must be a CloseableBitmap.
 */
public final class BulletOnAction implements c.b.b.q {

    private final BulletPreloader preloader;

    @Override
    public final void a(Object o) {
        preloader.bulletOn = (CloseableBitmap) o;
    }

    private BulletOnAction(BulletPreloader preloader) {
        this.preloader = preloader;
    }

    public static c.b.b.q create(BulletPreloader preloader) {
        return new BulletOnAction(preloader);
    }
}
