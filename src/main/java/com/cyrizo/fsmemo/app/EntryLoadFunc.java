/*
 * Maps a map entry keyed by a Uri to an Observable that loads that image and pairs the loaded
 * bitmap with the entry's original value.
 */
package com.cyrizo.fsmemo.app;

import android.content.Context;
import android.net.Uri;

import com.cyrizo.fsmemo.ext.util.CollectionUtils;
import com.cyrizo.fsmemo.ext.util.app.CloseableBitmap;
import com.cyrizo.fsmemo.ext.util.app.ImageLoader;

import java.util.Map;

import rx.Single;

public final class EntryLoadFunc implements rx.functions.Func1 {

    private final Context context;

    @Override
    public final Object call(Object o) {
        Map.Entry uri = (Map.Entry) o;
        // The key must be a Uri and the loaded item a CloseableBitmap, or the casts throw; the
        // value passes through unchanged for the next step.
        return ImageLoader.loadImage(context, (Uri) uri.getKey())
                .map(bitmap -> CollectionUtils.entryOf((CloseableBitmap) bitmap, uri.getValue())).toObservable();
    }

    private EntryLoadFunc(Context context) {
        this.context = context;
    }

    public static rx.functions.Func1 create(Context context) {
        return new EntryLoadFunc(context);
    }
}
