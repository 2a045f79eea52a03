/*
 * AdjustBounds subclass that scales itself to its parent with ScaleHelper.applyScale before each
 * layout pass; scaleMode is never reassigned, so fitting is always MIN.
 */
package com.cyrizo.fsmemo.ext.view;

import com.cyrizo.fsmemo.ext.util.app.InheritedTypeMarker;

@InheritedTypeMarker
public class ScaledAdjustBounds extends AdjustBounds {
    private ScaleMode scaleMode = ScaleMode.MIN;

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        ScaleHelper.applyScale(this, scaleMode, right - left, bottom - top);
        super.onLayout(changed, left, top, right, bottom);
    }

    protected ScaledAdjustBounds() {
        super(null);
    }
}
