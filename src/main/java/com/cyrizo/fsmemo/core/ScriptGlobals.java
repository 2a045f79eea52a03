/*
 * Lua table whose __index and __newindex route string keys to a Java map, so scripts read and
 * write Java-side values by name. putValue and clearValues change that same map from Java, and
 * JsEngine.execute installs the table as the globals' metatable.
 */
package com.cyrizo.fsmemo.core;

import com.google.common.collect.Maps;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.LuaTable;

import java.util.Map;

public class ScriptGlobals extends LuaTable {
    public final Map<String, Object> values;

    public final Object putValue(String key, Object value) {
        return values.put(key, value);
    }

    public final void clearValues() {
        values.clear();
    }

    public static ScriptGlobals create() {
        return new ScriptGlobals(Maps.newHashMap());
    }

    private ScriptGlobals(Map<String, Object> values) {
        this.values = values;
        // Both functions share this map, so a change made from Lua or from Java is seen by the
        // other side.
        rawset(LuaValue.INDEX, new GetValueFunction(this, values));
        rawset(LuaValue.NEWINDEX, new SetValueFunction(this, values));
    }
}
