package com.cyrizo.fsmemo.core;

import e.b.a.al;
import e.b.a.c.cf;

/**
 * Wraps a function so its Java result goes back through toJsValue.
 */
final class FunctionAdapter extends cf {
    final c.b.b.al function;

    FunctionAdapter(c.b.b.al function) {
        this.function = function;
    }

    @Override public final al a(al value) {
        return JsEngine.toJsValue(function.a(value));
    }
}
