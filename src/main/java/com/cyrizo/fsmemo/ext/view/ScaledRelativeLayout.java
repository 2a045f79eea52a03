/*
 * RelativeLayout that scales itself to fit its parent before each layout pass; nothing reassigns
 * scaleMode, so fitting is always MIN.
 */
package com.cyrizo.fsmemo.ext.view;

import android.widget.RelativeLayout;

public class ScaledRelativeLayout extends RelativeLayout {
    private ScaleMode scaleMode = ScaleMode.MIN;

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }

    protected ScaledRelativeLayout() {
        super(null);
    }
}
