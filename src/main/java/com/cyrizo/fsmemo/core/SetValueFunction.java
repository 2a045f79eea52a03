package com.cyrizo.fsmemo.core;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.ThreeArgFunction;

import java.util.Map;

class SetValueFunction extends ThreeArgFunction {
    final ScriptGlobals owner;
    final Map values;

    SetValueFunction(ScriptGlobals owner, Map values) {
        this.owner = owner;
        this.values = values;
    }

    @Override public final LuaValue call(LuaValue thisObj, LuaValue key, LuaValue value) {
        if (key.isstring()) {
            String name = key.tojstring();
            Object object = JsEngine.fromJsValue(value);
            // A value that converts to null deletes the key, so the map never stores null. Other
            // kinds of key are set raw in the table.
            if (object == null)
                values.remove(name);
            else
                values.put(name, object);
        } else {
            thisObj.rawset(key, value);
        }
        return LuaValue.NONE;
    }
}
