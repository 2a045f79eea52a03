package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.CloseableBitmap;

/**
 * BitmapDrawable that keeps a Fresco CloseableReference in a field beside its bitmap, so the
 * reference stays reachable as long as the drawable is.
 */
class ReferencedBitmapDrawable extends BitmapDrawable {

    final CloseableReference<CloseableBitmap> _reference;

    ReferencedBitmapDrawable(Bitmap b, CloseableReference<CloseableBitmap> ref) {
        super(null, b);
        _reference = ref;
    }

}
