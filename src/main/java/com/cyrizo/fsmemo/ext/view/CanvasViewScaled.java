/*
 * Extends CanvasOverlayView with a ScaleMode read from layout attributes. The mode is applied
 * through ScaleHelper at the start of each layout pass, before the superclass lays out.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.cyrizo.fsmemo.ext.util.app.InheritedTypeMarker;

@InheritedTypeMarker
public class CanvasViewScaled extends CanvasOverlayView {

    /**
     * Built without attributes, so the mode keeps its MIN default.
     */
    public CanvasViewScaled(Context context) {
        super(context);
    }

    public CanvasViewScaled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @Deprecated
    @TargetApi(21)
    public CanvasViewScaled(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public CanvasViewScaled(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The initializer runs after the superclass constructor and before readAttributes, so the
     * value read from attributes is not overwritten.
     */
    private ScaleMode scaleMode = ScaleMode.MIN;

    /**
     * Called from each attribute constructor; the two-argument one reaches it through the
     * three-argument one with style attribute 0.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        scaleMode = ScaleHelper.readScaleMode(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }
}
