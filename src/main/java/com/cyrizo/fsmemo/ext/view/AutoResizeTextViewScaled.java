/*
 * Adds a ScaleMode read from layout attributes to the auto-resizing text view, and applies it
 * through ScaleHelper at the start of every layout pass.
 */
package com.cyrizo.fsmemo.ext.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cyrizo.fsmemo.ext.util.app.InheritedTypeMarker;

@InheritedTypeMarker
public class AutoResizeTextViewScaled extends AutoResizeTextView {

    private ScaleMode scaleMode = ScaleMode.MIN;

    /**
     * Built without attributes, so the mode keeps its MIN default.
     */
    public AutoResizeTextViewScaled(Context context) {
        super(context);
    }

    public AutoResizeTextViewScaled(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleMode = ScaleHelper.readScaleMode(context, attrs, 0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Scaling uses this pass's width and height and is applied before the text view lays
        // itself out.
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }
}
