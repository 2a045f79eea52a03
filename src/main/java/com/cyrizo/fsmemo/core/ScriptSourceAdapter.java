/*
 * Gson adapter that stores a ScriptSource as a JSON string. write emits the source text, and read
 * compiles the string with the engine into a new ScriptSource.
 */
package com.cyrizo.fsmemo.core;

import java.beans.ConstructorProperties;
import java.io.IOException;

public class ScriptSourceAdapter extends com.google.gson.TypeAdapter {
    final JsEngine engine;

    @ConstructorProperties({"engine"})
    public ScriptSourceAdapter(JsEngine engine) {
        this.engine = engine;
    }

    @Override public final void write(com.google.gson.stream.JsonWriter out, Object value) throws IOException {
        ScriptSource source = (ScriptSource)value;
        out.value(source.toString());
    }

    @Override public final Object read(com.google.gson.stream.JsonReader in) throws IOException {
        try {
            JsEngine engine = this.engine;
            String source = in.nextString();
            // compile logs Lua errors itself and returns a fallback function, so code that does
            // not compile still yields a ScriptSource.
            return new ScriptSource(engine, source, engine.compile(source));
        } catch (org.luaj.vm2.LuaError e) {
            throw new com.google.gson.JsonSyntaxException(e);
        }
    }
}
