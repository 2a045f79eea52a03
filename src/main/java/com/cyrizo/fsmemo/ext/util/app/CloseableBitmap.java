package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.a.z;

import com.facebook.common.i.a_2;
import com.facebook.imagepipeline.h.c_2;
import com.facebook.imagepipeline.h.d_2;

import java.io.Closeable;

/**
 * Owns one reference. close() releases it, and the exposed bitmap must not be used afterwards.
 */
public class CloseableBitmap implements Closeable {

    private final a_2<c_2> _reference;

    public final Bitmap bitmap;

    @z
    @SuppressWarnings("unchecked")
    static CloseableBitmap fromReference(@z a_2<d_2> ref) {
        if (ref != null && ref.d()) {
            d_2 image = ref.a();
            if (!image.c()
                    && image instanceof c_2) {
                Bitmap b = ((c_2) image).a();
                if (b != null)
                    return new CloseableBitmap((a_2) ref, b);
            }
        }
        return null;
    }

    /**
     * Wraps b in a BitmapCloseableImage, whose close() recycles b.
     */
    public static CloseableBitmap of(Bitmap b) {
        return new CloseableBitmap(a_2.a(
                new BitmapCloseableImage(b)), b);
    }

    private CloseableBitmap(a_2<c_2> r, Bitmap b) {
        _reference = r;
        bitmap = b;
    }

    @Override public void close() {
        _reference.close();
    }

    public final Drawable asDrawable() {
        // The drawable holds this same reference instance rather than a separate one.
        return new ReferencedBitmapDrawable(bitmap, _reference);
    }

}
