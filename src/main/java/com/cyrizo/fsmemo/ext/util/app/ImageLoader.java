package com.cyrizo.fsmemo.ext.util.app;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import rx.Single;
import rx.SingleSubscriber;

/**
 * Loads decoded bitmaps through the Fresco image pipeline. Each subscription starts its own
 * fetch, and unsubscribing closes the data source.
 */
public class ImageLoader {

    public static Single<CloseableBitmap> loadImage(Context context, Uri uri) {
        return load(context, uri, null);
    }

    public static Single<CloseableBitmap> loadImageWithOptions(Context context, Uri uri, ResizeOptions options) {
        return load(context, uri, options);
    }

    /**
     * Null options load the image at its own size.
     */
    public static Single<CloseableBitmap> load(Context context, Uri uri, @Nullable ResizeOptions options) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setResizeOptions(options).build();
        return Single.create(ImageResultAction.create(request, context));
    }

    /**
     * The result is delivered on the thread that finishes the fetch.
     */
    static void loadRequestInto(ImageRequest request, Context context, SingleSubscriber subscriber) {
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        subscriber.add(rx.subscriptions.Subscriptions.create(DataSourceCloser.create(dataSource)));
        dataSource.subscribe(new ImageFetchSubscriber(subscriber, request.getSourceUri()), CallerThreadExecutor.getInstance());
    }

}
