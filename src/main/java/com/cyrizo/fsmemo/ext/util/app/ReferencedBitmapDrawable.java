package com.cyrizo.fsmemo.ext.util.app;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.common.i.a_2;
import com.facebook.imagepipeline.h.c_2;

class ReferencedBitmapDrawable extends BitmapDrawable {

    final a_2<c_2> _reference;

    ReferencedBitmapDrawable(Bitmap b, a_2<c_2> ref) {
        // Null resources are passed, so no resource density is applied.
        super(null, b);
        // Held so that the reference stays reachable for as long as the drawable is.
        _reference = ref;
    }

}
