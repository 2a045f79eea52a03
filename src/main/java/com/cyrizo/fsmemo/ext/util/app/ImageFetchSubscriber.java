package com.cyrizo.fsmemo.ext.util.app;

import android.net.Uri;

import rx.fe;

final class ImageFetchSubscriber
        extends com.facebook.e.f_2<com.facebook.common.i.a_2<com.facebook.imagepipeline.h.d_2>> {
    final fe subscriber;
    final Uri uri;

    ImageFetchSubscriber(fe subscriber, Uri uri) {
        this.subscriber = subscriber;
        this.uri = uri;
    }

    @Override
    protected final void a(
            com.facebook.e.g<com.facebook.common.i.a_2<com.facebook.imagepipeline.h.d_2>> dataSource
    ) {
        // Calls where dataSource.b() is false emit nothing to the subscriber.
        if (dataSource.b()) {
            CloseableBitmap bitmap =
                    CloseableBitmap.fromReference(dataSource.d());
            // A null bitmap becomes an error naming the uri, so this call always delivers either a
            // value or an error.
            if (bitmap != null) {
                subscriber.a(bitmap);
            } else {
                subscriber.a(
                        new RuntimeException(
                                "Failed to fetch " + uri));
            }
        }
    }

    @Override
    protected final void b(
            com.facebook.e.g<com.facebook.common.i.a_2<com.facebook.imagepipeline.h.d_2>> dataSource
    ) {
        // The data source's e() is kept as the cause, with the uri in the message.
        subscriber.a(
                new RuntimeException(
                        "Failed to fetch " + uri, dataSource.e()));
    }
}
