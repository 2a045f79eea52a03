/*
 * Checks JsEngine's script path: code is compiled, wrapped in a ScriptSource and evaluated against
 * a ScriptGlobals whose values map the script can both read and write. Scripts that fail to
 * compile or to run are expected to be logged through the collecting ErrorLogger and to return
 * LuaValue.NONE.
 */
package com.cyrizo.fsmemo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import org.junit.Test;
import org.luaj.vm2.LuaValue;

import java.util.ArrayList;
import java.util.List;

public class JsEngineTest {

    private final List<Throwable> logged = new ArrayList<>();
    private final JsEngine engine = new JsEngine(new ErrorLogger() {
        @Override public void log(Throwable t) { logged.add(t); }
        @Override public void log(String message) { }
        @Override public void log(Throwable t, String message) { logged.add(t); }
    });

    private LuaValue run(String code, ScriptGlobals globals) {
        return new ScriptSource(engine, code, engine.compile(code)).evaluate(globals);
    }

    @Test
    public void scriptReadsAndWritesTheGlobalsItIsGiven() {
        ScriptGlobals globals = ScriptGlobals.create();
        globals.putValue("m", 2.0);
        globals.putValue("k", 0.5);

        // With m = 2.0 and k = 0.5, the script computes 2.0 * 0.5 + 2 = 3.0, returns it and also
        // leaves it in globals as "r".
        assertEquals(3.0, JsEngine.fromJsValue(run("r = m * k + 2 return r", globals)));
        assertEquals(3.0, globals.values.get("r"));

        // the next script sees other globals only
        assertSame(LuaValue.NIL, run("return m", ScriptGlobals.create()));
    }

    @Test
    public void brokenScriptsAreLoggedAndGiveNone() {
        // A syntax error and an index into an unset global both give NONE, and each adds one entry
        // to logged.
        assertSame(LuaValue.NONE, run("return (", ScriptGlobals.create()));
        assertSame(LuaValue.NONE, run("return nothing.field", ScriptGlobals.create()));
        assertEquals(2, logged.size());
    }
}
