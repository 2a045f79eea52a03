/*
 * Gesture listener that drives a ZoomController. A double tap steps through the preset aspect
 * ratios. A long press near one of three container corners resets to full size, fits the zoom, or
 * calls the activity, each with haptic feedback. It reads and writes the controller's zoomIndex
 * and dragging fields directly, so it shares that state with the touch listeners.
 */
package com.cyrizo.fsmemo.core;

import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

class EdgeTapListener extends GestureDetector.SimpleOnGestureListener {
    ViewGroup container;
    float slop;
    FragmentActivity fragment;
    ZoomController zoom;

    @Override public boolean onDoubleTap(MotionEvent event) {
        if (!zoom.dragging) {
            List<Float> levels = ZoomController.zoomLevels;
            int count = levels.size();
            float ratio;
            if (zoom.zoomIndex == -1) {
                ViewGroup content = zoom.content;
                // Height over width, the same form as the preset levels.
                float contentRatio = (float)content.getHeight() / content.getWidth();
                // Largest level below the content's aspect ratio, else the first one
                int i = count - 1;
                while (i >= 0 && !(levels.get(i) < contentRatio))
                    --i;
                if (i < 0)
                    i = 0;
                zoom.zoomIndex = i;
                ratio = levels.get(i);
            } else {
                // Steps to the previous level and wraps around; from index 0 it gives (-1 % 5 + 5)
                // % 5 = 4, the last level.
                int index = zoom.zoomIndex - 1;
                index = (index % count + count) % count;
                zoom.zoomIndex = index;
                ratio = levels.get(index);
            }
            // Makes the target ratio relative to the container. For example, level 16/9 ≈ 1.778 on
            // a container of ratio 2.0 gives 0.889, so width stays full and height becomes 88.9%;
            // a result above 1 instead shrinks width to 1/ratio.
            ratio /= (float)container.getHeight() / container.getWidth();
            if (ratio <= 1F)
                zoom.setScale(1F, ratio, false);
            else
                zoom.setScale(1F / ratio, 1F, false);
            // The double tap is consumed only when no corner drag is in progress.
            return true;
        }
        return false;
    }

    @Override public void onLongPress(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float dx = x - container.getRight(), dy = y - container.getBottom();
        // The squared distance from the bottom-right corner is compared against slop.
        if (dx * dx + dy * dy < slop) {
            performHaptic();
            // 1 sorts before every preset, so the binary search returns -1; zoomIndex ends at -1
            // and the reset flag passed to setScale is true.
            zoom.setScale(1F, 1F, (zoom.zoomIndex = Collections.binarySearch(ZoomController.zoomLevels, 1F)) == -1);
        } else if ((dx = x - container.getLeft()) * dx + dy * dy < slop) {
            performHaptic();
            zoom.fitZoom(container);
        } else if ((dy = y - container.getTop()) * dy + (dx = x - container.getRight()) * dx < slop) {
            performHaptic();
            fragment.b();
        }
    }

    private void performHaptic() {
        container.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
