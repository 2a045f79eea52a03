package com.cyrizo.fsmemo.core;

import java.beans.ConstructorProperties;
import java.io.IOException;

/**
 * Writes only the source text. Reading compiles the text again, so the compiled form is rebuilt on
 * every read.
 */
public class ScriptSourceAdapter extends com.google.c.ao {
    final JsEngine engine;

    @ConstructorProperties({"engine"})
    public ScriptSourceAdapter(JsEngine engine) {
        this.engine = engine;
    }

    @Override public final void a(com.google.c.d.e_2 out, Object value) throws IOException {
        ScriptSource source = (ScriptSource)value;
        out.b(source.toString());
    }

    @Override public final Object a(com.google.c.d.a_2 in) {
        try {
            JsEngine engine = this.engine;
            String source = in.i();
            return new ScriptSource(engine, source, engine.compile(source));
        } catch (e.b.a.r e) {
            // An r error here is rethrown wrapped in com.google.c.ai.
            throw new com.google.c.ai(e);
        }
    }
}
