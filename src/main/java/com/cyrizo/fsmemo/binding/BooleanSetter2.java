/*
 * Relays every value given to call into the stored Observer's onNext as a Boolean.
 */
package com.cyrizo.fsmemo.binding;

import rx.functions.Action1;
import rx.Observer;

final class BooleanSetter2 implements Action1 {
    private final Observer target;

    private BooleanSetter2(Observer target) {
        this.target = target;
    }

    public static Action1 create(Observer target) {
        return new BooleanSetter2(target);
    }

    @Override
    public final void call(Object event) {
        // Any value that is not a Boolean fails the cast with ClassCastException, and null goes
        // through.
        target.onNext((Boolean) event);
    }
}
