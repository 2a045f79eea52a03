/*
 * Draws a list of CanvasDrawable callbacks over the view's own content on every onDraw, in list
 * order, with each one's canvas state kept apart from the others. Drawables are appended with
 * addDrawable or by replacing the public list.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.collect.Lists;

import java.util.List;

public class CanvasOverlayView extends View {
    public List<CanvasDrawable> drawables = Lists.newArrayList();
    
    public CanvasOverlayView(final Context context) {
        super(context);
    }

    public CanvasOverlayView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public CanvasOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Deprecated
    public CanvasOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    /**
     * Appending does not invalidate the view, so the drawable appears at the next redraw; the same
     * drawable added twice is drawn twice.
     */
    public final void addDrawable(final CanvasDrawable drawable) {
        drawables.add(drawable);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        
        for (final CanvasDrawable drawable : drawables) {
            // Restoring in finally keeps one drawable's transforms or clips from reaching the
            // next, even when draw throws.
            canvas.save();

            try {
                drawable.draw(canvas);
            } finally {
                canvas.restore();
            }
        }
    }
}
