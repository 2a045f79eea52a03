package com.cyrizo.fsmemo.app.di;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.core.ImageLoader;

import java.io.IOException;

import rx.Single;
import rx.Observable;
import rx.singles.BlockingSingle;

class ResourceImageLoader implements ImageLoader {

    final ImageModule module;
    final Picasso picasso;

    ResourceImageLoader(ImageModule module, Picasso picasso) {
        this.module = module;
        this.picasso = picasso;
    }

    private static Uri rawUri(int id, Object source) {
        return Uri.parse("raw://" + id).buildUpon().appendPath(String.valueOf(source)).build();
    }

    @Override public Bitmap loadBitmap(Object data) {
        // The calling thread waits in value() until the worker thread finishes; a failure inside
        // call() is rethrown from value().
        return BlockingSingle.from(Single
                .fromCallable(BitmapCallable.create(this, picasso, data))
                .subscribeOn(rx.schedulers.Schedulers.newThread()))
                .value();
    }

    @Override public Observable<Void> load(Object data, ImageView view) {
        // Nothing loads until the Observable is subscribed.
        Uri uri = rawUri(R.raw.edit_res, data);
        return Observable.create(ImageLoadAction.create(this, picasso, uri, view));
    }

    // Loads the bitmap synchronously on the calling thread, as Picasso's get() does
    static Bitmap getBitmap(Picasso picasso, int resId, Object source) throws IOException {
        return picasso.load(rawUri(resId, source)).get();
    }
}
