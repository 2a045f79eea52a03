package com.cyrizo.fsmemo.core;

import com.google.b.d.sv;

import e.b.a.al;
import e.b.a.y;

import java.util.Map;

/**
 * Exposes the values map to scripts through two functions, registered under al.z_2 and al.A in the
 * constructor.
 */
public class ScriptGlobals extends y {
    public final Map<String, Object> values;

    public final Object putValue(String key, Object value) {
        return values.put(key, value);
    }

    public final void clearValues() {
        values.clear();
    }

    public static ScriptGlobals create() {
        return new ScriptGlobals(sv.c());
    }

    private ScriptGlobals(Map<String, Object> values) {
        this.values = values;
        c(al.z_2, new GetValueFunction(this, values));
        c(al.A, new SetValueFunction(this, values));
    }
}
