/*
 * Rx OnSubscribe that, for each subscriber of a Single, hands the stored image request and context
 * to ImageLoader.loadRequestInto together with that subscriber.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;

import lombok.AllArgsConstructor;

import rx.Single;
import rx.SingleSubscriber;

@AllArgsConstructor(staticName = "create")
final class ImageResultAction implements Single.OnSubscribe {
    private final com.facebook.imagepipeline.request.ImageRequest pipeline;
    private final Context context;

    @Override
    public void call(Object o) {
        ImageLoader.loadRequestInto(pipeline, context, (SingleSubscriber) o);
    }
}
