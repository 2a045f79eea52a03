package com.cyrizo.fsmemo.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import c.b.cb;

import com.cyrizo.fsmemo.ext.util.app.Bitmaps;

import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@AllArgsConstructor(access = PRIVATE)
@FieldDefaults(level = PRIVATE, makeFinal = true)
final class LayoutFunction implements rx.d.aa {

    static final public rx.d.aa create(FrameLayout layout) {
        return new LayoutFunction(layout);
    }

    final FrameLayout layout;

    // Draws the measured layout into a temporary bitmap and returns a copy of it.
    @Override
    final public Object a(Object unused) {
        // The layout must be measured first. A zero measured width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        cb<Bitmap> result = Bitmaps.copyOf(bitmap);
        // Recycled only after copyOf returns. Moving it earlier would pass copyOf a recycled
        // bitmap.
        bitmap.recycle();
        return result;
    }

}
