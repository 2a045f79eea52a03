package com.cyrizo.fsmemo.app.di;

import android.graphics.Bitmap;

import com.squareup.picasso.Picasso;
import com.cyrizo.fsmemo.R;

import java.io.IOException;
import java.util.concurrent.Callable;

final class BitmapCallable
        implements Callable<Bitmap> {

    private final ResourceImageLoader loader;
    private final Picasso picasso;
    private final int resId;
    private final Object source;

    private BitmapCallable(ResourceImageLoader loader, Picasso picasso, Object source) {
        this.loader = loader;
        this.picasso = picasso;
        this.resId = R.raw.option_menu_res;
        this.source = source;
    }
    
    public static Callable<Bitmap> create(ResourceImageLoader loader, Picasso picasso, Object source) {
        return new BitmapCallable(loader, picasso, source);
    }
    
    @Override public Bitmap call() throws IOException {
        // Blocks the thread running call() until Picasso returns the bitmap; an IOException from
        // the load propagates out of call().
        return ResourceImageLoader.getBitmap(picasso, resId, source);
    }
}
