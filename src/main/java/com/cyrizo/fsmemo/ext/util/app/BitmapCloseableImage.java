/*
 * Adapts a plain Bitmap to Fresco's CloseableBitmap so that it can be held in a
 * CloseableReference. The closed state is the bitmap's recycled flag, closing recycles the bitmap,
 * and size and dimensions are read straight from it.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.image.CloseableBitmap;

final class BitmapCloseableImage extends CloseableBitmap {

    BitmapCloseableImage(Bitmap b) { bitmap = b; }

    final Bitmap bitmap;

    @Override public final boolean isClosed() { return bitmap.isRecycled(); }

    @Override public final void close() { bitmap.recycle(); }

    @Override public final Bitmap getUnderlyingBitmap() { return bitmap; }

    @Override public final int getSizeInBytes() { return bitmap.getByteCount(); }

    @Override public final int getWidth() { return bitmap.getWidth(); }

    @Override public final int getHeight() { return bitmap.getHeight(); }

}
