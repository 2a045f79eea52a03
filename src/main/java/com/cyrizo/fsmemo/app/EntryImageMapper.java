/*
 * Maps a map entry keyed by ImageRequestKey to an Observable of the image load for that key,
 * picking the resize-aware loader when the key carries resize options.
 */
package com.cyrizo.fsmemo.app;

import android.app.Activity;

import com.cyrizo.fsmemo.ext.util.app.ImageLoader;

import java.util.Map;

import rx.Single;

public final class EntryImageMapper implements rx.functions.Func1 {

    private final Activity activity;

    private EntryImageMapper(Activity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 create(Activity activity) {
        return new EntryImageMapper(activity);
    }

    @Override
    public final Object call(Object o) {
        Map.Entry entry = (Map.Entry) o;
        ImageRequestKey key = (ImageRequestKey) entry.getKey();
        com.facebook.imagepipeline.common.ResizeOptions request = key.request;
        // A null request means no resizing. For example, a key with only a uri goes to loadImage,
        // while a key with ResizeOptions goes to loadImageWithOptions; either resulting Single is
        // converted to an Observable.
        return (request == null
                ? ImageLoader.loadImage(activity, key.uri)
                : ImageLoader.loadImageWithOptions(activity, key.uri, request)).toObservable();
    }
}
