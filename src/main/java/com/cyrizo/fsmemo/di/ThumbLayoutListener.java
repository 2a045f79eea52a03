/*
 * A one-shot layout listener. After the container's layout, it sizes two images through
 * MemoViewFragment.sizeIcon, passing the container's width, an index of 0 for the left image and 1
 * for the right, and the normal-mode flag from the preferences.
 */
package com.cyrizo.fsmemo.di;

import android.view.ViewTreeObserver;

import com.cyrizo.fsmemo.app.AppPreferences;
import com.cyrizo.fsmemo.ext.view.FrameLayoutScaled;
import com.facebook.drawee.view.SimpleDraweeView;

class ThumbLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MemoViewFragment owner;
    final FrameLayoutScaled container;
    final AppPreferences settings;
    final SimpleDraweeView leftImage;
    final SimpleDraweeView rightImage;

    ThumbLayoutListener(MemoViewFragment owner, FrameLayoutScaled container, AppPreferences settings, SimpleDraweeView leftImage, SimpleDraweeView rightImage) {
        this.owner = owner;
        this.container = container;
        this.settings = settings;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    public void onGlobalLayout() {
        // The listener unregisters first, so the resizing runs once even if a later layout pass
        // fires.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        final boolean normal = settings.isNormal();
        // The width is read inside the layout callback, after the container has been laid out,
        // instead of the 0 an unlaid-out view reports.
        MemoViewFragment.sizeIcon(leftImage, container.getWidth(), 0, normal);
        MemoViewFragment.sizeIcon(rightImage, container.getWidth(), 1, normal);
    }
}
