/*
 * Feeds touch events into a GestureDetector and reports an event as consumed when the detector
 * handles it, or when it is ACTION_DOWN or ACTION_MOVE; any other unhandled event, such as
 * ACTION_UP, returns false.
 */
package com.cyrizo.fsmemo.ext.util.app;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
final class GestureTouchListener implements View.OnTouchListener {

    public static View.OnTouchListener create(GestureDetector detector) {
        return new GestureTouchListener(detector);
    }

    private final GestureDetector detector;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // A true result from the detector is returned at once, whatever the action.
        if (detector.onTouchEvent(event)) return true;
        // consume down and move so the rest of the gesture keeps arriving
        int action = event.getAction();
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
    }

}
