/*
 * Contract for loading an image by key, either as a Bitmap returned directly or into an ImageView
 * through an Observable.
 */
package com.cyrizo.fsmemo.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import rx.Observable;

public interface ImageLoader {
    Bitmap loadBitmap(Object key);
    Observable<Void> load(Object key, ImageView view);
}
