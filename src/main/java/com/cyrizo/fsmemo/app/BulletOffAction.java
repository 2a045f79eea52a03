package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

/**
 * Stores each received value as the "off" bullet bitmap. The value must be a CloseableBitmap.
 */
public final class BulletOffAction implements c.b.b.q {

    private final BulletPreloader preloader;

    @Override
    public final void a(Object o) {
        preloader.bulletOff = (CloseableBitmap) o;
    }

    private BulletOffAction(BulletPreloader preloader) {
        this.preloader = preloader;
    }

    public static c.b.b.q create(BulletPreloader preloader) {
        return new BulletOffAction(preloader);
    }
}
