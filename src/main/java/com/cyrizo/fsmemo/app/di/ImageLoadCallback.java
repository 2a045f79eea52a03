package com.cyrizo.fsmemo.app.di;

import rx.ff;

class ImageLoadCallback implements com.c.b.m {

    final ResourceImageLoader loader;
    final ff subscriber;

    ImageLoadCallback(ResourceImageLoader loader, ff subscriber) {
        this.loader = loader;
        this.subscriber = subscriber;
    }

    /**
     * null is the only value a Void stream can carry.
     */
    @Override public void a() {
        subscriber.a_(null);
    }
}
