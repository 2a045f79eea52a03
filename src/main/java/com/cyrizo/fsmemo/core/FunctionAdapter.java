/*
 * Wraps a Java function as a one-argument Lua function; the Lua argument is passed unchanged and
 * the result is converted by JsEngine.toJsValue.
 */
package com.cyrizo.fsmemo.core;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.OneArgFunction;

final class FunctionAdapter extends OneArgFunction {
    final java8.util.function.Function function;

    FunctionAdapter(java8.util.function.Function function) {
        this.function = function;
    }

    @Override public final LuaValue call(LuaValue value) {
        return JsEngine.toJsValue(function.apply(value));
    }
}
