package com.cyrizo.fsmemo.core;

import e.b.a.al;
import e.b.a.s;

import java.beans.ConstructorProperties;

/**
 * Pairs script text with its compiled function. toString returns the exact text, which the adapter
 * writes back out.
 */
public class ScriptSource {
    private final JsEngine engine;
    private final String string;
    private final s function;

    @ConstructorProperties({"engine", "string", "function"})
    public ScriptSource(JsEngine engine, String string, s function) {
        this.engine = engine;
        this.string = string;
        this.function = function;
    }

    public final al evaluate(ScriptGlobals globals) {
        return engine.execute(function, globals);
    }

    @Override public String toString() {
        return string;
    }
}
