package com.cyrizo.fsmemo.app.di;

import android.net.Uri;
import android.widget.ImageView;

import com.c.b.ao;

import rx.dj;
import rx.ff;

final class ImageLoadAction implements dj {

    private final ResourceImageLoader loader;
    private final ao picasso;
    private final Uri uri;
    private final ImageView view;

    private ImageLoadAction(ResourceImageLoader loader, ao picasso, Uri uri, ImageView view) {
        this.loader = loader;
        this.picasso = picasso;
        this.uri = uri;
        this.view = view;
    }

    public static dj create(ResourceImageLoader loader, ao picasso, Uri uri, ImageView view) {
        return new ImageLoadAction(loader, picasso, uri, view);
    }

    /**
     * o is cast to ff and handed to ImageLoadCallback. Each subscription starts a new load into
     * the same view.
     */
    @Override public void a(Object o) {
        picasso.a(uri).a(view, new ImageLoadCallback(loader, (ff)o));
    }
}
