/*
 * Holds the paints, render cache, typeface source and target view that the drawing code shares. It
 * also converts between unit-square coordinates and pixels. Drawing works in a space where 1.0
 * equals the view's shorter side: scaleCanvas multiplies the canvas by getMinSide, and
 * applyPadding scales DEFAULT_BOUNDS the same way into pixels. The constructor creates a
 * RenderCache that points back at this context. fitToBitmap and expandedBounds are pure geometry
 * helpers over Rect2 values.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import com.cyrizo.fsmemo.ext.drawing.ResourceProvider;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.c.Rect2;
import com.cyrizo.fsmemo.ext.view.CanvasOverlayView;

import java.beans.ConstructorProperties;

public class DrawContext {

    public static final Rect2 ZOOMED_BOUNDS;
    static {
        // Base rectangle stretched away from its top-left corner
        Rect2 base = Rect2.of(0.0574293489637848, 0.137, 0.12468913544065312, 0.20319217081850535);
        double left = base.left;
        double top = base.top;
        // Keeps the base rectangle's left and top and multiplies its width and height by the same
        // factor, so the aspect ratio of the base rectangle is preserved.
        ZOOMED_BOUNDS = Rect2.of(left, top, left + 16.89189189189189 * (base.right - left), top + 16.89189189189189 * (base.bottom - top));
    }
    public final Paint fillPaint;
    /**
     * Built in the constructor with this context as its owner; drawCachedElements reads layouts
     * from it.
     */
    public final RenderCache cache;
    /**
     * Shared by every stroke drawn through ElementRenderer, which overwrites its width and colour
     * for each path.
     */
    final Paint strokePaint;
    public final ResourceProvider memoContext;
    final CanvasOverlayView view;
    /**
     * Unit-square rectangle; on a view whose shorter side is 1000 px, applyPadding without indent
     * turns it into 70, 260, 930, 930.
     */
    static final Rect2 DEFAULT_BOUNDS = Rect2.of(0.07, 0.26, 0.93, 0.93);

    @ConstructorProperties(value={"memoContext", "view"})
    public DrawContext(ResourceProvider provider, CanvasOverlayView cov)
    {
        cache = new RenderCache(this);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so both paints are anti-aliased.
        fillPaint = new Paint(1);
        strokePaint = new Paint(1);
        strokePaint.setColor(-16777216);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        strokePaint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        strokePaint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        memoContext = provider;
        view = cov;
    }

    // Largest rectangle inside the bounds with the bitmap's aspect ratio, centred
    static RectF fitToBitmap(Rect2 bounds, Bitmap bitmap)
    {
        double left = bounds.left;
        double top = bounds.top;
        double width = bounds.width();
        double height = bounds.height();
        // Example with DEFAULT_BOUNDS (0.86 by 0.67, ratio about 1.28) and a 100 by 200 bitmap
        // (ratio 0.5): the bitmap is narrower, so fittedWidth = 0.67 * 0.5 = 0.335 and x = 0.07 +
        // (0.86 - 0.335) / 2 = 0.3325.
        double boundsRatio = width / height;
        double bitmapRatio = (double)bitmap.getWidth() / (double)bitmap.getHeight();
        // Only an exact match of the two ratios returns the bounds unchanged.
        if(bitmapRatio == boundsRatio)
            return new RectF((float)bounds.left, (float)bounds.top, (float)bounds.right, (float)bounds.bottom);
        double x;
        if(bitmapRatio < boundsRatio)
        {
            double fittedWidth = height * bitmapRatio;
            x = left + (width - fittedWidth) / 2D;
            return new RectF((float)x, (float)top, (float)(x + fittedWidth), (float)bounds.bottom);
        }
        // A wider bitmap keeps the full width and is centred vertically instead.
        double fittedHeight = width / bitmapRatio;
            top += (height - fittedHeight) / 2D;
        x = left;
        return new RectF((float)x, (float)top, (float)bounds.right, (float)(top + fittedHeight));
    }

    /**
     * Unlike strokePaint, this paint has no colour or style set; callers choose them.
     */
    public static Paint createStrokePaint()
    {
        Paint paint = new Paint(1);
        paint.setStrokeJoin(android.graphics.Paint.Join.ROUND);
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        return paint;
    }

    /**
     * Returns a new paint on each call, using the provider's typeface.
     */
    public final TextPaint createTextPaint()
    {
        TextPaint textpaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textpaint.setTypeface(memoContext.getTypeface());
        return textpaint;
    }

    /**
     * Pixel length of the view's shorter side, used throughout as the factor between unit
     * coordinates and pixels.
     */
    public final int getMinSide()
    {
        CanvasOverlayView cov = view;
        return Math.min(cov.getWidth(), cov.getHeight());
    }

    /**
     * After this call, drawing coordinates from 0 to 1 span the view's shorter side.
     */
    public final void scaleCanvas(Canvas canvas)
    {
        float scale = getMinSide();
        canvas.scale(scale, scale);
    }

    /**
     * When flag is set, the left edge moves right by 1.15 times indent in unit space; with indent
     * 0.1, left becomes 0.07 + 0.115 = 0.185. Otherwise the shared DEFAULT_BOUNDS instance itself
     * is returned.
     */
    public static Rect2 expandedBounds(boolean flag, double indent)
    {
        if(!flag)
            return DEFAULT_BOUNDS;
        Rect2 bounds = DEFAULT_BOUNDS;
        return Rect2.of(bounds.left + 1.15D * indent, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Same geometry as expandedBounds, but written into rect and converted to pixels; with flag
     * set, indent 0.1 and a 1000 px short side, rect.left becomes 185.
     */
    public final void applyPadding(boolean flag, double indent, MutableRect rect)
    {
        Rect2 bounds = DEFAULT_BOUNDS;
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        if(flag)
            rect.left += 1.15D * indent;
        double scale = getMinSide();
        rect.set(scale * rect.left, scale * rect.top, scale * rect.right, scale * rect.bottom);
    }
}
