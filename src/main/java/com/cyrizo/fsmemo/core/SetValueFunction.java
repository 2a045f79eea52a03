package com.cyrizo.fsmemo.core;

import e.b.a.al;
import e.b.a.c.dq;

import java.util.Map;

class SetValueFunction extends dq {
    final ScriptGlobals owner;
    final Map values;

    SetValueFunction(ScriptGlobals owner, Map values) {
        this.owner = owner;
        this.values = values;
    }

    @Override public final al a(al thisObj, al key, al value) {
        if (key.s()) {
            String name = key.h();
            Object object = JsEngine.fromJsValue(value);
            // A value that converts to null deletes the key, so the map never stores null. Other
            // kinds of key go to c(key, value).
            if (object == null)
                values.remove(name);
            else
                values.put(name, object);
        } else {
            c(key, value);
        }
        return al.t_2;
    }
}
