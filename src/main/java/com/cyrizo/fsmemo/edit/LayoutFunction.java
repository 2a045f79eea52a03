/*
 * Rx function that ignores its input, renders a FrameLayout into a fresh ARGB_8888 bitmap, and
 * returns BitmapTrimmer's Optional crop of it.
 */
package com.cyrizo.fsmemo.edit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;

import java8.util.Optional;

import com.cyrizo.fsmemo.ext.util.app.BitmapTrimmer;

import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import static lombok.AccessLevel.PRIVATE;

@AllArgsConstructor(access = PRIVATE)
@FieldDefaults(level = PRIVATE, makeFinal = true)
final class LayoutFunction implements rx.functions.Func1 {

    static final public rx.functions.Func1 create(FrameLayout layout) {
        return new LayoutFunction(layout);
    }

    final FrameLayout layout;

    // Draws the measured layout into a temporary bitmap and returns a copy of it.
    @Override
    final public Object call(Object unused) {
        // Uses the measured size, so the layout must already be measured; a zero width or height
        // makes Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        Optional<Bitmap> result = BitmapTrimmer.cropToContent(bitmap);
        // Frees the full-size bitmap's pixels right after the crop is taken.
        bitmap.recycle();
        return result;
    }

}
