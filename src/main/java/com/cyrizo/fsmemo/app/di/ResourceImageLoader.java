package com.cyrizo.fsmemo.app.di;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.c.b.ad;
import com.c.b.ao;
import com.c.b.bf;
import com.c.b.bi;
import com.c.b.bw;
import com.c.b.d_2;
import com.cyrizo.fsmemo.R;
import com.cyrizo.fsmemo.core.ImageLoader;

import java.io.IOException;

import rx.Single;
import rx.bq;
import rx.singles.BlockingSingle;

class ResourceImageLoader implements ImageLoader {

    final ImageModule module;
    final ao picasso;

    ResourceImageLoader(ImageModule module, ao picasso) {
        this.module = module;
        this.picasso = picasso;
    }

    private static Uri rawUri(int id, Object source) {
        return Uri.parse("raw://" + id).buildUpon().appendPath(String.valueOf(source)).build();
    }

    /**
     * Blocks the calling thread until getBitmap finishes on the subscribeOn scheduler.
     */
    @Override public Bitmap loadBitmap(Object data) {
        return BlockingSingle.from(Single
                .fromCallable(BitmapCallable.create(this, picasso, data))
                .subscribeOn(rx.i.m.b()))
                .value();
    }

    @Override public bq<Void> load(Object data, ImageView view) {
        // The host is always R.raw.edit_res, and data only sets the path segment.
        Uri uri = rawUri(R.raw.edit_res, data);
        return bq.a(ImageLoadAction.create(this, picasso, uri, view));
    }

    // Loads the bitmap synchronously on the calling thread, as Picasso's get() does
    static Bitmap getBitmap(ao picasso, int resId, Object source) throws IOException {
        bi creator = picasso.a(rawUri(resId, source));
        long started = System.nanoTime();
        bw.a();
        if (creator.c) {
            throw new IllegalStateException("Fit cannot be used with get.");
        }
        Bitmap bitmap;
        // Returns null when creator.b.a() is false, and loadBitmap passes that null through.
        if (!creator.b.a()) {
            bitmap = null;
        } else {
            bf request = creator.a(started);
            String key = bw.a(request, new StringBuilder());
            ad action = new ad(creator.a, request, creator.d, creator.e, creator.f, key);
            bitmap = d_2.a(creator.a, creator.a.f, creator.a.g, creator.a.h, action).a();
        }
        return bitmap;
    }
}
