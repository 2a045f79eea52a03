/*
 * PixelTranslationLayout that scales itself to its parent at the start of each layout pass, using
 * a ScaleMode read from the fitting attribute, or MIN when built without attributes.
 * ScaleHelper.applyScale sets the scale and pivot, and may rewrite MATCH_PARENT dimensions, before
 * the parent class lays out and fans out the children.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.cyrizo.fsmemo.ext.util.app.InheritedTypeMarker;

@InheritedTypeMarker
public class PixelTranslationLayoutScaled extends PixelTranslationLayout {
    /**
     * The initializer runs after the superclass constructor but before this class's
     * loadAttributes, so the attribute value replaces MIN.
     */
    private ScaleMode scaleMode = ScaleMode.MIN;
    
    public PixelTranslationLayoutScaled(final Context context) {
        super(context);
    }

    public PixelTranslationLayoutScaled(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public PixelTranslationLayoutScaled(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs, defStyleAttr, 0);
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Deprecated
    public PixelTranslationLayoutScaled(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(context, attrs, defStyleAttr, defStyleRes);
    }
    
    private void loadAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        // Private, so it runs alongside the superclass's own loadAttributes instead of replacing
        // it.
        this.scaleMode = ScaleHelper.readScaleMode(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        // right - left and bottom - top are the size this pass assigns, which the scaler divides
        // into the parent's size.
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }
}
