/*
 * A LinearLayout that applies to itself a ScaleMode read from layout attributes. It calls
 * ScaleHelper with its current size at the start of every layout pass.
 */
package com.cyrizo.fsmemo.ext.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.cyrizo.fsmemo.ext.util.app.InheritedTypeMarker;

@InheritedTypeMarker
public class LinearLayoutScaled extends LinearLayout  { public LinearLayoutScaled(Context context) {
    super(context);
}

    public LinearLayoutScaled(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * Delegates with style attribute 0, and the mode is still read from the layout attributes.
     */
    public LinearLayoutScaled(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Deprecated
    @TargetApi(21)
    public LinearLayoutScaled(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Used when the attribute is absent or no attributes are given; it is only reassigned during
     * construction.
     */
    private ScaleMode scaleMode = ScaleMode.MIN;

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        scaleMode = ScaleHelper.readScaleMode(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The scale is set before LinearLayout positions its children in this pass.
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }
}
