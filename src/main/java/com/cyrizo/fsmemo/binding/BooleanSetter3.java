package com.cyrizo.fsmemo.binding;

import rx.d.c_2;
import rx.do_;

final class BooleanSetter3 implements c_2 {
    private final do_ target;

    private BooleanSetter3(do_ target) {
        this.target = target;
    }

    public static c_2 create(do_ target) {
        return new BooleanSetter3(target);
    }

    @Override
    public final void a(Object source2) {
        target.a_((Boolean) source2);
    }
}
