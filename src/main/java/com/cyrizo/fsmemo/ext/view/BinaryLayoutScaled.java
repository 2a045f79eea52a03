/*
 * A BinaryLayout that also scales itself as a whole, by a ScaleMode read from attributes, at the
 * start of each layout pass before the two children are arranged. The mode defaults to MIN. It is
 * read by the constructors that take a style attribute, and the two-argument constructor reaches
 * one of them.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.cyrizo.fsmemo.ext.util.app.InheritedTypeMarker;

@InheritedTypeMarker
public class BinaryLayoutScaled extends BinaryLayout {

    /**
     * No attributes here, so the mode stays MIN.
     */
    public BinaryLayoutScaled(Context context) {
        super(context);
    }

    public BinaryLayoutScaled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @Deprecated
    @TargetApi(21)
    public BinaryLayoutScaled(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public BinaryLayoutScaled(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * This initializer runs after the superclass constructor returns and before readAttributes, so
     * the value read from attributes replaces it and is not reset by it.
     */
    private ScaleMode scaleMode = ScaleMode.MIN;

    /**
     * Private, so BinaryLayout's own readAttributes, which the superclass constructor called,
     * still reads gravity and useParentSize.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        scaleMode = ScaleHelper.readScaleMode(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The scale for this view is set before super.onLayout arranges the two children.
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }
}
