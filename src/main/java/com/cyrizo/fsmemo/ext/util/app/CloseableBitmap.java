/*
 * Pairs a Bitmap with the Fresco CloseableReference that keeps it alive. fromReference wraps an
 * image-pipeline result, of wraps a plain Bitmap, close releases the reference, and asDrawable
 * lets a drawable hold that same reference.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableImage;

import java.io.Closeable;

public class CloseableBitmap implements Closeable {

    private final CloseableReference<com.facebook.imagepipeline.image.CloseableBitmap> _reference;

    public final Bitmap bitmap;

    @Nullable
    @SuppressWarnings("unchecked")
    static CloseableBitmap fromReference(@Nullable CloseableReference<CloseableImage> ref) {
        // A null or invalid reference, a closed image, an image that is not a bitmap, or a null
        // bitmap all yield null rather than an exception.
        if (ref != null && ref.isValid()) {
            CloseableImage image = ref.get();
            if (!image.isClosed()
                    && image instanceof com.facebook.imagepipeline.image.CloseableBitmap) {
                Bitmap b = ((com.facebook.imagepipeline.image.CloseableBitmap) image).getUnderlyingBitmap();
                if (b != null)
                    return new CloseableBitmap((CloseableReference) ref, b);
            }
        }
        return null;
    }

    public static CloseableBitmap of(Bitmap b) {
        // With BitmapCloseableImage as the closeable, releasing the last hold on this reference
        // recycles the bitmap.
        return new CloseableBitmap(CloseableReference.of(
                new BitmapCloseableImage(b)), b);
    }

    private CloseableBitmap(CloseableReference<com.facebook.imagepipeline.image.CloseableBitmap> r, Bitmap b) {
        _reference = r;
        bitmap = b;
    }

    @Override public void close() {
        _reference.close();
    }

    public final Drawable asDrawable() {
        // The drawable receives the same reference object, so closing this CloseableBitmap
        // releases the reference the drawable holds.
        return new ReferencedBitmapDrawable(bitmap, _reference);
    }

}
