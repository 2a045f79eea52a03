package com.cyrizo.fsmemo.app;

import android.view.MotionEvent;
import android.view.View;

/**
 * View touch listener that ignores which view was touched and hands the MotionEvent, with the
 * captured presenter and Guava Predicate, to SoftInputController.handleTouch; that result tells
 * Android whether the touch was consumed.
 */
final class TouchListener implements View.OnTouchListener {
    
    private final SoftInputController presenter;
    private final com.google.common.base.Predicate predicate;
    
    private TouchListener(SoftInputController presenter, com.google.common.base.Predicate predicate) {
        super();
        this.presenter = presenter;
        this.predicate = predicate;
    }

    public static View.OnTouchListener create(SoftInputController presenter, com.google.common.base.Predicate predicate) {
        return new TouchListener(presenter, predicate);
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return SoftInputController.handleTouch(presenter, predicate, event);
    }
}
