/*
 * Static drawing routines that render strokes, markers and text layouts onto a canvas already
 * scaled by DrawContext.scaleCanvas, so coordinates are fractions of the view's shorter side.
 * Stroke drawing clips first, then reuses the context's shared strokePaint, setting its width and
 * colour for each path. The text routines stack layouts vertically. After each layout they
 * translate the canvas by its pixel height converted back to unit space, plus its offset.
 * drawCachedElements also builds layouts lazily through the context's RenderCache.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;

import com.cyrizo.fsmemo.ext.path.Stroke;
import com.cyrizo.fsmemo.ext.path.StrokePath;
import com.cyrizo.fsmemo.ext.memo.text.TextLayout;
import com.cyrizo.fsmemo.ext.memo.text.TextStyle;
import com.cyrizo.fsmemo.ext.util.SafeRounding;
import com.cyrizo.fsmemo.ext.util.app.ArgbColor;
import com.cyrizo.fsmemo.ext.util.c.MutablePoint;
import com.cyrizo.fsmemo.ext.util.c.MutableRect;
import com.cyrizo.fsmemo.ext.util.c.Rect2;

import java.util.Iterator;
import java.util.Map;

public class ElementRenderer {

    /**
     * Both paths are built once in unit coordinates around the origin and are sized at draw time
     * by the scales in drawMarker.
     */
    private static final Path PIN_PATH;
    private static final Path RING_PATH;
    static {
        Path pin = new Path();
        pin.moveTo(-0.90203106F, 0.0F);
        pin.lineTo(-0.6654719F, 0.0F);
        pin.quadTo(-0.60812426F, 0.097968936F, -0.6654719F, 0.1577061F);
        pin.lineTo(-0.94504184F, 0.42532855F);
        pin.quadTo(-1F, 0.4584946F, -1.0549582F, 0.42532855F);
        pin.lineTo(-1.3345281F, 0.1577061F);
        pin.quadTo(-1.3918757F, 0.097968936F, -1.3345281F, 0.0F);
        pin.lineTo(-1.0979689F, 0.0F);
        pin.arcTo(new RectF(-1.0979689F, -1.0979689F, 1.0979689F, 1.0979689F), 180F, 270F);
        pin.lineTo(0.0F, 0.90203106F);
        pin.arcTo(new RectF(-0.90203106F, -0.90203106F, 0.90203106F, 0.90203106F), 90F, -270F);
        pin.lineTo(-1.0979689F, 0.0F);
        PIN_PATH = pin;
        // A thin band between radii of about 0.987 and 1.013, traced as two half rings.
        Path ring = new Path();
        ring.moveTo(1.0130435F, 0.0F);
        ring.arcTo(new RectF(-1.0130435F, -1.0130435F, 1.0130435F, 1.0130435F), 0.0F, 180F);
        ring.lineTo(-0.98695654F, 0.0F);
        ring.arcTo(new RectF(-0.98695654F, -0.98695654F, 0.98695654F, 0.98695654F), 180F, -180F);
        ring.lineTo(1.0130435F, 0.0F);
        ring.arcTo(new RectF(-1.0130435F, -1.0130435F, 1.0130435F, 1.0130435F), 0.0F, -180F);
        ring.lineTo(-0.98695654F, 0.0F);
        ring.arcTo(new RectF(-0.98695654F, -0.98695654F, 0.98695654F, 0.98695654F), 180F, 180F);
        ring.lineTo(1.0130435F, 0.0F);
        RING_PATH = ring;
    }

    /**
     * Same as drawStrokesClipped with no bounds, which clips to the whole unit square.
     */
    public static void drawStrokes(Iterable<Stroke> iter, DrawContext context, Canvas canvas)
    {
        drawStrokesClipped(iter, null, context, canvas);
    }

    public static void drawStrokesClipped(Iterable<Stroke> paths, @Nullable Rect2 bounds, DrawContext context, Canvas canvas)
    {
        float scale = context.getMinSide();
        Paint paint = context.strokePaint;
        if(bounds != null)
        {
            // Clip to the bounds snapped outwards to whole pixels
            double left = bounds.left;
            double top = bounds.top;
            double right = bounds.right;
            double bottom = bounds.bottom;
            // Example with scale 1000: left 0.1234 floors to 123 px, giving 0.123; right 0.5 ceils
            // to 500 and gains one pixel, giving 0.501. The extra pixel keeps edge pixels of
            // strokes visible.
            canvas.clipRect(SafeRounding.floorToInt(left * scale) / scale, SafeRounding.floorToInt(top * scale) / scale, (SafeRounding.ceilingToInt(right * scale) + 1) / scale, (SafeRounding.ceilingToInt(bottom * scale) + 1) / scale);
        } else
        {
            // Without bounds the clip is the unit square plus one pixel; with scale 1000 it
            // extends to 1.001.
            canvas.clipRect(0.0F, 0.0F, (1F + scale) / scale, (1F + scale) / scale);
        }
        for(Iterator iterator = paths.iterator(); iterator.hasNext();)
        {
            Stroke stroke = (Stroke)iterator.next();
            StrokePath strokePath;
            // The loop's update clause draws each path after the body has set its width and
            // colour. A null stroke style falls back to black. The last path's settings remain on
            // the shared paint afterwards.
            for(Iterator pathIterator = stroke.paths.iterator(); pathIterator.hasNext(); canvas.drawPath(strokePath.path, paint))
            {
                strokePath = (StrokePath)pathIterator.next();
                ArgbColor color = stroke.style;
                if(color == null)
                    color = ArgbColor.BLACK;
                paint.setStrokeWidth(strokePath.width);
                paint.setColor(color.argb);
            }

        }

    }

    /**
     * Changes the given paint's width, style and colour before drawing, so the caller's paint
     * keeps these settings.
     */
    public static void drawRectOutline(Rect2 rect, double width, Canvas canvas, Paint paint)
    {
        paint.setStrokeWidth((float)width);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setColor(1560281088);
        canvas.drawRect((float)rect.left, (float)rect.top, (float)rect.right, (float)rect.bottom, paint);
    }

    /**
     * Translates and scales the canvas without restoring it, so callers need to save and restore
     * around this call. The ring is drawn at scale 0.069 and the pin at 0.069 * 0.68, about 0.047.
     */
    public static void drawMarker(MutablePoint point, Canvas canvas, Paint paint)
    {
        canvas.translate((float)point.x, (float)point.y);
        paint.setStrokeWidth(0.0018F);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setColor(1560281088);
        canvas.scale(0.069F, 0.069F);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        canvas.drawPath(RING_PATH, paint);
        canvas.scale(0.68F, 0.68F);
        paint.setColor(-1124073472);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        canvas.drawPath(PIN_PATH, paint);
    }

    public static void drawElement(boolean flag, TextLayout textLayout, DrawContext context, Canvas canvas)
    {
        drawElementAt(0.0F, flag, textLayout, context, canvas);
    }

    /**
     * The translation stays on the canvas. The layout's image is always drawn, and its text only
     * when flag is set.
     */
    public static void drawElementAt(float offsetY, boolean flag, TextLayout textLayout, DrawContext context, Canvas canvas)
    {
        canvas.translate(0.0F, offsetY);
        textLayout.drawImage(context, canvas);
        if(flag)
            textLayout.draw(context, canvas);
    }

    public static void drawElements(Iterable<TextLayout> iterable, DrawContext context, Canvas canvas)
    {
        drawElementsAt(0.0F, iterable, context, canvas);
    }

    public static void drawElementsAt(float offsetY, Iterable<TextLayout> iterable, DrawContext context, Canvas canvas)
    {
        canvas.translate(0.0F, offsetY);
        double scale = context.getMinSide();
        for(Iterator<TextLayout> iterator = iterable.iterator(); iterator.hasNext();)
        {
            TextLayout textLayout = (TextLayout)iterator.next();
            textLayout.drawImage(context, canvas);
            textLayout.draw(context, canvas);
            // getHeight is in pixels, so dividing by scale converts it to unit space; a 200 px
            // layout on a 1000 px view with offset 0.02 moves the canvas down 0.22.
            canvas.translate(0.0F, (float)((double)textLayout.layout.getHeight() / scale + (double)textLayout.offset));
        }

    }

    /**
     * Like drawElementsAt, but layouts are looked up per style in the render cache and built only
     * on a miss.
     */
    public static void drawCachedElements(Iterable<TextStyle> iterable, DrawContext context, Canvas canvas)
    {
        canvas.translate(0.0F, 0.0F);
        RenderCache cache = context.cache;
        float scale = context.getMinSide();
        for(Iterator<TextStyle> iterator = iterable.iterator(); iterator.hasNext();)
        {
            TextStyle style = (TextStyle)iterator.next();
            // Cached layouts are only valid for the view size they were built for
            int size = cache.entityContext.getMinSide();
            // getAndSet stores the current short side and returns the previous one. A mismatch
            // clears every cached layout so they are rebuilt at the new size. Generation starts at
            // 0, so the first call with a laid-out view clears the still-empty map.
            if(cache.generation.getAndSet(size) != size)
                cache.elementViews.clear();
            Map<TextStyle, TextLayout> map = cache.elementViews;
            TextLayout textLayout = (TextLayout)map.get(style);
            if(textLayout == null)
            {
                DrawContext entityContext = cache.entityContext;
                // Misses are laid out with the cache's own context, a fresh rectangle and a new
                // text paint, then stored for later frames.
                textLayout = style.layout(entityContext, MutableRect.create(), entityContext.createTextPaint());
                map.put(style, textLayout);
            }
            textLayout.drawImage(context, canvas);
            textLayout.draw(context, canvas);
            double height = textLayout.layout.getHeight() / scale;
            canvas.translate(0.0F, (float)((double)textLayout.offset + height));
        }

    }

    public ElementRenderer()
    {
    }
}
