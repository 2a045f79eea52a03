/*
 * Lua function with no arguments that returns NONE; JsEngine.compile returns it when compiling
 * fails.
 */
package com.cyrizo.fsmemo.core;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.ZeroArgFunction;

class EngineScope extends ZeroArgFunction {
    final JsEngine owner;

    EngineScope(JsEngine owner) {
        this.owner = owner;
    }

    @Override public final LuaValue call() {
        return LuaValue.NONE;
    }
}
