package com.cyrizo.fsmemo.app;

import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Guava Predicate over touch events: each argument is cast to MotionEvent and tested by
 * SoftInputController.dispatchTouch together with the captured EditText and an inner Predicate,
 * returning whatever that helper decides.
 */
final class TouchPredicate implements com.google.common.base.Predicate {
    
    private final EditText text;
    private final com.google.common.base.Predicate predicate;
    
    private TouchPredicate(EditText text, com.google.common.base.Predicate predicate) {
        super();
        this.text = text;
        this.predicate = predicate;
    }

    public static com.google.common.base.Predicate create(EditText text, com.google.common.base.Predicate predicate) {
        return new TouchPredicate(text, predicate);
    }

    @Override
    public final boolean apply(Object event) {
        return SoftInputController.dispatchTouch(text, predicate, (MotionEvent)event);
    }
}
