/*
 * Turns each emitted value into a call to MemoEditPreviewView.activateOnce for the gesture
 * listener fixed at creation.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.drawing.gesture.BaseGestureListener;
import com.cyrizo.fsmemo.ext.util.ValueHolder;

import rx.functions.Action1;

final class ConfigConsumer implements Action1 {
    private final BaseGestureListener owner;

    private ConfigConsumer(BaseGestureListener owner) {
        this.owner = owner;
    }

    public static Action1 create(BaseGestureListener owner) {
        return new ConfigConsumer(owner);
    }

    @Override
    public final void call(Object observedValue) {
        // The value must be a ValueHolder, or the cast throws ClassCastException before
        // activateOnce runs.
        MemoEditPreviewView.activateOnce(this.owner, (ValueHolder) observedValue);
    }
}
