/*
 * Holds the zoom state shared by the touch and gesture listeners and applies it as width and
 * height percentages on the container's percent layout info. As an Rx action it tracks back-key
 * events, carrying the published flag from a held key-down to the events that follow. Every scale
 * change marks the held event as published. zoomIndex points into the preset aspect ratios, or is
 * −1 after a free-form resize.
 */
package com.cyrizo.fsmemo.core;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.cyrizo.fsmemo.ext.util.ValueHolder;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ZoomController implements rx.functions.Action1 {
    /**
     * Height-over-width ratios in ascending order, which the binary search in EdgeTapListener
     * relies on.
     */
    static final ImmutableList<Float> zoomLevels = ImmutableList.of(4F / 3, 3F / 2, 16F / 10, 5F / 3, 16F / 9);
    private FragmentActivity fragment;
    private ViewGroup container;

    int zoomIndex;
    boolean dragging;
    float dragX, dragY;

    ViewGroup content;
    private android.support.percent.PercentLayoutHelper.PercentLayoutInfo layoutParams;

    ValueHolder<KeyEvent> backEvent;

    @Override public final void call(Object object) {
        ValueHolder<KeyEvent> holder = (ValueHolder<KeyEvent>)object;
        KeyEvent event = holder.value;
        // Only back-key events are tracked; actions other than down and up are ignored.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
            switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                // A repeated key-down takes the published flag of the held event before replacing
                // it.
                transferBackEvent(backEvent, holder);
                backEvent = holder;
                break;
            case KeyEvent.ACTION_UP:
                // The key-up takes the flag and the held event is then dropped, so
                // ZoomTouchListener consumes touches again.
                transferBackEvent(backEvent, holder);
                backEvent = null;
                break;
            }
    }

    private static void transferBackEvent(@android.support.annotation.Nullable ValueHolder<KeyEvent> previous, @android.support.annotation.NonNull ValueHolder<KeyEvent> event) {
        if (previous != null && previous.published)
            event.published = true;
    }

    void fitZoom(View child) {
        // Index 4 is the last preset, 16/9.
        zoomIndex = 4;
        Activity activity = fragment;
        // An activity that implements ScaleProvider overrides the display density.
        float density = activity instanceof ScaleProvider ?
            ((ScaleProvider)activity).getScale() : activity.getResources().getDisplayMetrics().density;
        // Fits a 360 by 640 density-independent box, capped at full size; for example, density 2
        // on a child 1440 wide gives 720/1440 = 0.5 width.
        setScale(Math.min(1F, 360F * density / child.getWidth()), Math.min(1F, density * 640F / child.getHeight()), false);
    }

    // Fits the zoom only on the first call for the given flag.
    void fitZoomOnce(AtomicBoolean fitted, ViewGroup child) {
        if (!fitted.getAndSet(true))
            fitZoom(child);
    }

    final void setScale(float x, float y, boolean resetIndex) {
        android.support.percent.PercentLayoutHelper.PercentLayoutInfo params = layoutParams;
        // Negative inputs are clamped to 0; values above 1 are left for callers to cap.
        params.widthPercent = Math.max(0f, x);
        params.heightPercent = Math.max(0f, y);
        // The new percentages take effect only on the next layout pass.
        container.requestLayout();
        if (resetIndex)
            zoomIndex = -1;
        // A scale change while the back key is held marks that event as published.
        if (backEvent != null)
            backEvent.published = true;
    }
}
