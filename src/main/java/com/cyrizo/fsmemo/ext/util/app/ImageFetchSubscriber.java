/*
 * Bridges an image-pipeline data source to an Rx single subscriber. When the source finishes, its
 * result becomes a CloseableBitmap and is delivered as success. If no bitmap comes of it, or the
 * pipeline fails, the subscriber gets an error that names the uri.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.net.Uri;

import rx.SingleSubscriber;

final class ImageFetchSubscriber
        extends com.facebook.datasource.BaseDataSubscriber<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> {
    final SingleSubscriber subscriber;
    final Uri uri;

    ImageFetchSubscriber(SingleSubscriber subscriber, Uri uri) {
        this.subscriber = subscriber;
        this.uri = uri;
    }

    @Override
    protected final void onNewResultImpl(
            com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource
    ) {
        // Intermediate results arrive while the source is unfinished, and only the finished one is
        // passed on, so the subscriber gets a single outcome.
        if (dataSource.isFinished()) {
            CloseableBitmap bitmap =
                    CloseableBitmap.fromReference(dataSource.getResult());
            if (bitmap != null) {
                subscriber.onSuccess(bitmap);
            } else {
                // A null from fromReference becomes an error rather than a null success value.
                subscriber.onError(
                        new RuntimeException(
                                "Failed to fetch " + uri));
            }
        }
    }

    @Override
    protected final void onFailureImpl(
            com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource
    ) {
        // The pipeline's failure cause is kept as the exception's cause, so the underlying error
        // stays in the stack trace.
        subscriber.onError(
                new RuntimeException(
                        "Failed to fetch " + uri, dataSource.getFailureCause()));
    }
}
