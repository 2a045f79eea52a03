/*
 * Reduces GestureDetector callbacks to single-tap handling: onSingleTapUp passes the event to
 * tapHandler and returns its result as whether the tap was consumed, while every other callback
 * does nothing and returns false where a value is required.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.common.base.Predicate;

public final class TapGestureListener implements GestureDetector.OnGestureListener {

    /**
     * A raw Predicate whose apply receives the MotionEvent from onSingleTapUp.
     */
    final Predicate tapHandler;

    public TapGestureListener(Predicate tapHandler) {
        this.tapHandler = tapHandler;
    }

    @Override
    public final boolean onDown(MotionEvent e) { return false; }

    @Override
    public final void onShowPress(MotionEvent e) { }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) { return false; }

    @Override
    public final void onLongPress(MotionEvent e) {}

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) { return false; }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) { return tapHandler.apply(e); }
}
