/*
 * Bridges Picasso's callback to an Rx subscriber: a successful load emits one null item and then
 * completes, matching an Observable<Void>.
 */
package com.cyrizo.fsmemo.app.di;

import rx.Subscriber;

class ImageLoadCallback implements com.squareup.picasso.Callback {

    final ResourceImageLoader loader;
    final Subscriber subscriber;

    ImageLoadCallback(ResourceImageLoader loader, Subscriber subscriber) {
        this.loader = loader;
        this.subscriber = subscriber;
    }

    @Override public void onSuccess() {
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    @Override public void onError() {
    }
}
