package com.cyrizo.fsmemo.binding;

import rx.d.c_2;
import rx.do_;

final class BooleanSetter2 implements c_2 {
    private final do_ target;

    private BooleanSetter2(do_ target) {
        this.target = target;
    }

    public static c_2 create(do_ target) {
        return new BooleanSetter2(target);
    }

    @Override
    public final void a(Object event) {
        target.a_((Boolean) event);
    }
}
