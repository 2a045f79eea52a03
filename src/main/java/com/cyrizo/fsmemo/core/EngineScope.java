package com.cyrizo.fsmemo.core;

import e.b.a.al;
import e.b.a.c.dt;

/**
 * Fallback function for failed compiles. Running it always returns al.t_2.
 */
class EngineScope extends dt {
    final JsEngine owner;

    EngineScope(JsEngine owner) {
        this.owner = owner;
    }

    @Override public final al a() {
        return al.t_2;
    }
}
