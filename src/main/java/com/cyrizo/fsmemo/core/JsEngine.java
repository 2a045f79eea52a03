/*
 * Application-scoped Lua runtime built around one set of standard globals, which is created lazily
 * and shared by compile and execute. compile loads source into a function and falls back to one
 * that returns NONE. execute runs a compiled function with a ScriptGlobals table as the globals'
 * metatable for the duration of the call, so unknown names resolve through that table's map. Both
 * log Lua errors instead of throwing; static helpers convert values between Java and Lua.
 */
package com.cyrizo.fsmemo.core;

import com.cyrizo.fsmemo.app.di.ApplicationScope;
import com.cyrizo.fsmemo.ext.util.ErrorLogger;

import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Globals;
import org.luaj.vm2.lib.jse.JsePlatform;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaFunction;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@ApplicationScope
public class JsEngine {
    private final LuaFunction scope = new EngineScope(this);
    private final AtomicReference<Object> contextRef = new AtomicReference<>();
    private final ErrorLogger utils;

    @Inject JsEngine(ErrorLogger utils) {
        this.utils = utils;
    }

    private Globals getContext() {
        // Double-checked lazy creation: the first caller builds the globals under the reference's
        // lock, and later callers read it without locking.
        Object result = contextRef.get();
        if (result == null) {
            synchronized (contextRef) {
                if ((result = contextRef.get()) == null) {
                    result = JsePlatform.standardGlobals();
                    contextRef.set(result);
                }
            }
        }
        return result == contextRef ? null : (Globals)result;
    }

    final LuaValue execute(LuaFunction function, ScriptGlobals globals) {
        Globals context = getContext();
        // Locking on the shared globals keeps scripts from running at the same time, since each
        // run swaps the metatable.
        synchronized (context) {
            context.setmetatable(globals);
            try {
                return function.call();
            } catch (LuaError e) {
                utils.log(e);
            } finally {
                // The metatable is cleared even after an error, so one run's variables are not
                // visible to the next.
                context.setmetatable(null);
            }
            // Reached only after a LuaError has been logged.
            return LuaValue.NONE;
        }
    }

    final LuaFunction compile(String code) {
        LuaFunction result = scope;
        try {
            Globals context = getContext();
            // The source text also serves as the chunk name, and the globals are the chunk's
            // environment; checkfunction rejects a result that is not a function.
            result = context.load(code, code, context).checkfunction();
        } catch (LuaError e) {
            utils.log(e);
        }
        return result;
    }

    public static LuaValue toJsValue(Object value) {
        return value instanceof LuaValue ? (LuaValue)value : org.luaj.vm2.lib.jse.CoerceJavaToLua.coerce(value);
    }

    public static Object fromJsValue(LuaValue value) {
        // Type code 0 gives null, 3 a Double, 4 a String and 7 the userdata object; any other
        // value is returned as the LuaValue itself.
        switch (value.type()) {
        case 0:
            return null;
        case 3:
            // Integral numbers go through toint and are then widened, so 3 becomes 3.0.
            return value.isint() ? (double)value.toint() : value.todouble();
        case 4:
            return value.tojstring();
        case 7:
            return value.touserdata(Object.class);
        default:
            return value;
        }
    }

    public static OneArgFunction adapt(java8.util.function.Function<LuaValue, ?> function) {
        return new FunctionAdapter(function);
    }
}
