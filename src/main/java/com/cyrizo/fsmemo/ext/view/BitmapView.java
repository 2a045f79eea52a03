/*
 * Draws a public bitmap scaled to fit inside the view, keeping its aspect ratio and centred along
 * the axis with spare room. Layout works out the scale and offset from the current bitmap, and
 * drawing applies them. A bitmap assigned after layout is drawn with the values from the last
 * layout pass that had a bitmap.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BitmapView extends View {

    public BitmapView(Context context) {
        super(context);
    }

    public BitmapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BitmapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Deprecated
    @TargetApi(21)
    public BitmapView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public Bitmap bitmap;
    /**
     * Shared by all instances; the filter and dither flags smooth the scaled bitmap.
     */
    private static final Paint paint = new Paint(Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private float offsetX, offsetY, scale;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (bitmap != null) {
            int vW = right - left;
            int vH = bottom - top;
            final int bW = bitmap.getWidth();
            final int bH = bitmap.getHeight();
            float sW = (float) vW / bW;
            float sH = (float) vH / bH;
            // Example: view 300x200 and bitmap 100x100 give ratios 3 and 2, so scale 2, offsetX
            // (300 - 200) / 2 = 50 and offsetY 0.
            scale = Math.min(sW, sH);

            offsetX = sW <= sH ? 0 : (vW - (bW * sH)) / 2;
            // This is sH > sW, so the bitmap is centred vertically only when the width ratio is
            // the smaller one; equal ratios give 0 on both axes.
            offsetY = !(sH <= sW) ? (vH - (bH * sW)) / 2 : 0;
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (bitmap != null) {
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }
}
