/*
 * Wraps a consumer that stores the bitmap it receives in the preloader's off-bullet field; an
 * argument that is not a CloseableBitmap throws ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

public final class BulletOffAction implements java8.util.function.Consumer {

    private final BulletPreloader preloader;

    @Override
    public final void accept(Object o) {
        preloader.bulletOff = (CloseableBitmap) o;
    }

    private BulletOffAction(BulletPreloader preloader) {
        this.preloader = preloader;
    }

    public static java8.util.function.Consumer create(BulletPreloader preloader) {
        return new BulletOffAction(preloader);
    }
}
