package com.cyrizo.fsmemo.binding;

import rx.do_;
import rx.d.c_2;

final class BooleanSinkD implements c_2 {
    private final do_ subject;

    private BooleanSinkD(do_ subject) {
        this.subject = subject;
    }

    public static c_2 create(do_ subscriber) {     return new BooleanSinkD( subscriber);  }

    @Override
    public final void a(Object o) {
        // Casts to Boolean before forwarding. Other value types throw ClassCastException.
        subject.a_( (Boolean) o);
    }
}
