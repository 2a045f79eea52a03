/*
 * Starts a Picasso load into an ImageView when the Observable is subscribed, and reports
 * completion to that subscriber through ImageLoadCallback. ResourceImageLoader.load creates one
 * per Observable, so each subscription issues a new request.
 */
package com.cyrizo.fsmemo.app.di;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.Subscriber;

final class ImageLoadAction implements Observable.OnSubscribe {

    private final ResourceImageLoader loader;
    private final Picasso picasso;
    private final Uri uri;
    private final ImageView view;

    private ImageLoadAction(ResourceImageLoader loader, Picasso picasso, Uri uri, ImageView view) {
        this.loader = loader;
        this.picasso = picasso;
        this.uri = uri;
        this.view = view;
    }

    public static Observable.OnSubscribe create(ResourceImageLoader loader, Picasso picasso, Uri uri, ImageView view) {
        return new ImageLoadAction(loader, picasso, uri, view);
    }

    @Override public void call(Object o) {
        // Picasso requires into() to run on the main thread, so subscription must happen there;
        // the raw Subscriber cast matches the untyped OnSubscribe.
        picasso.load(uri).into(view, new ImageLoadCallback(loader, (Subscriber)o));
    }
}
