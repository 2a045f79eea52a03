package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.h.c_2;

/**
 * Makes a plain Bitmap usable where a c_2 is expected. Closing it recycles the bitmap.
 */
final class BitmapCloseableImage extends c_2 {

    BitmapCloseableImage(Bitmap b) { bitmap = b; }

    final Bitmap bitmap;

    @Override public final boolean c() { return bitmap.isRecycled(); }

    @Override public final void close() { bitmap.recycle(); }

    @Override public final Bitmap a() { return bitmap; }

    @Override public final int b() { return bitmap.getByteCount(); }

}
