/*
 * Pairs script text with its compiled function and the engine that runs it. evaluate runs the
 * function against the given globals, and toString returns the source text, which
 * ScriptSourceAdapter writes out.
 */
package com.cyrizo.fsmemo.core;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.LuaFunction;

import java.beans.ConstructorProperties;

public class ScriptSource {
    private final JsEngine engine;
    private final String string;
    private final LuaFunction function;

    @ConstructorProperties({"engine", "string", "function"})
    public ScriptSource(JsEngine engine, String string, LuaFunction function) {
        this.engine = engine;
        this.string = string;
        this.function = function;
    }

    public final LuaValue evaluate(ScriptGlobals globals) {
        return engine.execute(function, globals);
    }

    @Override public String toString() {
        return string;
    }
}
