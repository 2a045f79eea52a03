package com.cyrizo.fsmemo.core;

import android.graphics.Bitmap;
import android.widget.ImageView;

import rx.bq;

/**
 * Fetches an image by key, either returned as a Bitmap or placed into an ImageView.
 */
public interface ImageLoader {
    Bitmap loadBitmap(Object key);
    bq<Void> load(Object key, ImageView view);
}
