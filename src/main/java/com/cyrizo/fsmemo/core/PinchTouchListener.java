/*
 * Touch listener for resizing by dragging a corner. A press within slop of the container's
 * bottom-right corner starts a drag on the shared ZoomController, and each move then sets width
 * and height fractions from the finger position. Every event first goes to the gesture detector.
 */
package com.cyrizo.fsmemo.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

final class PinchTouchListener implements View.OnTouchListener {
    private ViewGroup container;
    private GestureDetector detector;
    private ZoomController owner;
    private float touchSlop;

    @Override public final boolean onTouch(View view, MotionEvent event) {
        boolean result = detector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float dx = event.getX() - container.getRight(), dy = event.getY() - container.getBottom();
            // Records the finger's offset from the corner so the size does not jump on the first
            // move.
            boolean isDragging = owner.dragging = dx * dx + dy * dy < touchSlop;
            if (isDragging) {
                owner.dragX = dx;
                owner.dragY = dy;
            }
            // ACTION_DOWN is always consumed, so the later events of the gesture arrive here.
            result = true;
        } else if (owner.dragging && event.getAction() == MotionEvent.ACTION_MOVE) {
            // Fraction = (finger position − start offset − view origin) / view size, capped at 1.
            // For example, x 500 with dragX −20 on a view at 0 with width 1000 gives 520/1000 =
            // 0.52; the final true clears zoomIndex.
            owner.setScale(Math.min(1F, (-owner.dragX + event.getX() - view.getLeft()) / view.getWidth()),
                    Math.min(1F, (-owner.dragY + event.getY() - view.getTop()) / view.getHeight()), true);
            result = true;
        }
        return result;
    }
}
