/*
 * A one-time layout callback. Once the container has been measured, it scales the left and right
 * image views to the container's width using a flag taken from the preferences.
 */
package com.cyrizo.fsmemo.binding;

import android.view.ViewTreeObserver;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.view.FrameLayoutScaled;
import com.facebook.drawee.view.SimpleDraweeView;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final EditFragment owner;
    final FrameLayoutScaled layout;
    final AppPreferences model;
    final SimpleDraweeView leftView;
    final SimpleDraweeView rightView;

    LayoutListener(EditFragment owner, FrameLayoutScaled layout,
                   AppPreferences model, SimpleDraweeView leftView, SimpleDraweeView rightView) {
        this.owner = owner;
        this.layout = layout;
        this.model = model;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first means the scaling runs only on the first layout pass after
        // registration. Without it, every later layout would rescale both views.
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        boolean sub = model.isNormal();
        // Both views use the same measured width and the same isNormal flag. Index 0 is given for
        // the left view and 1 for the right.
        EditFragment.scaleView(leftView, layout.getWidth(), 0, sub);
        EditFragment.scaleView(rightView, layout.getWidth(), 1, sub);
    }
}
