package com.cyrizo.fsmemo.core;

import e.b.a.al;
import e.b.a.c.dr;

import java.util.Map;

class GetValueFunction extends dr {
    final ScriptGlobals owner;
    final Map values;

    GetValueFunction(ScriptGlobals owner, Map values) {
        this.owner = owner;
        this.values = values;
    }

    @Override public final al a(al thisObj, al key) {
        // Keys passing key.s() are read from the map. All other keys fall through to q(key).
        return key.s() ? JsEngine.toJsValue(values.get(key.h())) : q(key);
    }
}
