package com.cyrizo.fsmemo.app;

import android.view.MotionEvent;
import android.widget.EditText;

final class TouchPredicate implements com.google.b.b.cv {
    
    private final EditText text;
    private final com.google.b.b.cv predicate;
    
    private TouchPredicate(EditText text, com.google.b.b.cv predicate) {
        super();
        this.text = text;
        this.predicate = predicate;
    }

    public static com.google.b.b.cv create(EditText text, com.google.b.b.cv predicate) {
        return new TouchPredicate(text, predicate);
    }

    /**
     * Combines the edit field with another predicate; the value is cast to MotionEvent, so other
     * types throw ClassCastException.
     */
    @Override
    public final boolean a(Object event) {
        return SoftInputController.dispatchTouch(text, predicate, (MotionEvent)event);
    }
}
