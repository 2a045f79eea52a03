package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.ext.memo.drawing.gesture.BaseGestureListener;
import com.cyrizo.fsmemo.ext.util.ValueHolder;

import rx.d.c_2;

/**
 * Hands each emitted ValueHolder to onSelectionChanged with the gesture listener captured at
 * creation.
 */
final class ConfigConsumer implements c_2 {
    private final BaseGestureListener owner;

    private ConfigConsumer(BaseGestureListener owner) {
        this.owner = owner;
    }

    public static c_2 create(BaseGestureListener owner) {
        return new ConfigConsumer(owner);
    }

    @Override
    public final void a(Object observedValue) {
        MemoEditPreviewView.onSelectionChanged(this.owner, (ValueHolder) observedValue);
    }
}
