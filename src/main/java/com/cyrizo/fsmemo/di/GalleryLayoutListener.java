/*
 * A one-shot layout listener. Once the container has been laid out, it sizes two square images as
 * fractions of the container's width, using larger fractions when the preferences report normal
 * mode.
 */
package com.cyrizo.fsmemo.di;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.view.FrameLayoutScaled;
import com.facebook.drawee.view.SimpleDraweeView;

class GalleryLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GalleryFragment owner;
    final FrameLayoutScaled container;
    final AppPreferences settings;
    final SimpleDraweeView leftImage;
    final SimpleDraweeView rightImage;

    GalleryLayoutListener(GalleryFragment owner, FrameLayoutScaled container, AppPreferences settings, SimpleDraweeView leftImage, SimpleDraweeView rightImage) {
        this.owner = owner;
        this.container = container;
        this.settings = settings;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so this runs once even though the setLayoutParams
        // calls below trigger another layout pass.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        final boolean normal = settings.isNormal();
        final int totalWidth = container.getWidth();
        View target;
        int size;

        target = leftImage;
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        // Multiplying before dividing keeps integer precision. For example, a 1080-pixel container
        // gives 322 in normal mode and 250 otherwise, and a 540-pixel one gives 161 or 125.
        size = normal ? totalWidth * 322 / 1080 : totalWidth * 250 / 1080;
        layoutParams.height = size;
        layoutParams.width = size;
        target.setLayoutParams(layoutParams);

        target = rightImage;
        layoutParams = target.getLayoutParams();
        // The right image uses the same scaling with smaller fractions: a 1080-pixel container
        // gives 230 in normal mode and 170 otherwise.
        size = normal ? totalWidth * 230 / 1080 : totalWidth * 170 / 1080;
        layoutParams.height = size;
        layoutParams.width = size;
        target.setLayoutParams(layoutParams);
    }
}
