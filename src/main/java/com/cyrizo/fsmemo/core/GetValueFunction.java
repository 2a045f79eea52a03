/*
 * __index handler for ScriptGlobals. String keys are looked up in the shared Java map and the
 * value is converted for Lua; any other key is passed to rawget.
 */
package com.cyrizo.fsmemo.core;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.TwoArgFunction;

import java.util.Map;

class GetValueFunction extends TwoArgFunction {
    final ScriptGlobals owner;
    final Map values;

    GetValueFunction(ScriptGlobals owner, Map values) {
        this.owner = owner;
        this.values = values;
    }

    @Override public final LuaValue call(LuaValue thisObj, LuaValue key) {
        return key.isstring() ? JsEngine.toJsValue(values.get(key.tojstring())) : rawget(key);
    }
}
