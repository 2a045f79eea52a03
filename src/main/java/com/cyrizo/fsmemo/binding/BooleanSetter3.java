/*
 * Pushes each incoming value, cast to Boolean, into onNext of the Observer captured at creation.
 */
package com.cyrizo.fsmemo.binding;

import rx.functions.Action1;
import rx.Observer;

final class BooleanSetter3 implements Action1 {
    private final Observer target;

    private BooleanSetter3(Observer target) {
        this.target = target;
    }

    public static Action1 create(Observer target) {
        return new BooleanSetter3(target);
    }

    @Override
    public final void call(Object source2) {
        // The cast rejects non-Boolean values with ClassCastException, and a null is forwarded as
        // null.
        target.onNext((Boolean) source2);
    }
}
