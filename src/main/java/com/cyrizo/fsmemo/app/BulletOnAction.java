/*
 * Wraps a consumer that stores the bitmap it receives in the preloader's on-bullet field; an
 * argument that is not a CloseableBitmap throws ClassCastException.
 */
package com.cyrizo.fsmemo.app;

import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;

public final class BulletOnAction implements java8.util.function.Consumer {

    private final BulletPreloader preloader;

    @Override
    public final void accept(Object o) {
        preloader.bulletOn = (CloseableBitmap) o;
    }

    private BulletOnAction(BulletPreloader preloader) {
        this.preloader = preloader;
    }

    public static java8.util.function.Consumer create(BulletPreloader preloader) {
        return new BulletOnAction(preloader);
    }
}
